// Stand-in for MPAndroidChart's LineDataProvider, which no registry here serves: a chart that
// holds LineData.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getData();
}
