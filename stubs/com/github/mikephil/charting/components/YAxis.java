// Stand-in for MPAndroidChart's YAxis, which no registry here serves: the chart draws the left
// one (labels and grid); the right one is never drawn.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
