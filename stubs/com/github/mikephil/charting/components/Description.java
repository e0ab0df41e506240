// Stand-in for MPAndroidChart's Description, which no registry here serves: the chart draws no
// description, so it only accepts being switched off.
package com.github.mikephil.charting.components;

public class Description {

    public void setEnabled(boolean enabled) {
    }
}
