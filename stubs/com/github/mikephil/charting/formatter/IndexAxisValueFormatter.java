// Stand-in for MPAndroidChart's IndexAxisValueFormatter, which no registry here serves: turns an
// axis or point value into its label; callers override getFormattedValue.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
