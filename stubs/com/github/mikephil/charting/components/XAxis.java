// Stand-in for MPAndroidChart's XAxis, which no registry here serves: its labels are drawn below
// the chart, under each point.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { BOTTOM }

    /** Accepted; the labels are always drawn at the bottom. */
    public void setPosition(XAxisPosition position) {
    }
}
