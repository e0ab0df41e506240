// Stand-in for MPAndroidChart's ILineDataSet, which no registry here serves: what LineChart reads
// from a data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    float getLineWidth();

    IndexAxisValueFormatter getValueFormatter();

    float getValueTextSize();
}
