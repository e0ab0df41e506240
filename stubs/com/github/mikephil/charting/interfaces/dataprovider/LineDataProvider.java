// Stand-in for MPAndroidChart's LineDataProvider, which no registry here serves: only named by
// IFillFormatter, which this chart never calls (it draws no fill).
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
