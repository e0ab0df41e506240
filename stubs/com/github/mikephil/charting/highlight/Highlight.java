// Stand-in for MPAndroidChart's Highlight, which no registry here serves: handed to a marker with
// the highlighted Entry, which alone carries the point here.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
