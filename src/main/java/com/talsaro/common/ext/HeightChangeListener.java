/*
 * Callback that receives a new height value through onHeightChanged.
 */
package com.talsaro.common.ext;

public interface HeightChangeListener {
    void onHeightChanged(int height);
}
