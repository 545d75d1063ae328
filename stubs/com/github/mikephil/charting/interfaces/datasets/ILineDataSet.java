// Stand-in for MPAndroidChart (com.github.mikephil.charting.interfaces.datasets.ILineDataSet).
package com.github.mikephil.charting.interfaces.datasets;

/**
 * Empty here; MPAndroidChart's interface declares the data set's getters.
 */
public interface ILineDataSet {
}
