// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.Legend); this stand-in draws no legend.
package com.github.mikephil.charting.components;

public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
