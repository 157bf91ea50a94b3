package com.dradalia.talsaro.ads.custom;

// Interface for option selection callback
public interface OptionSelectionListener {
    /**
     * Receives the selected value; onFailed reports that a selection could not be made.
     */
    void onClick(int value);
    void onFailed();
}
