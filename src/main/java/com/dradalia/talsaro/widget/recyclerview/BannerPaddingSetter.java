/*
 * Contract for receiving a banner's padding, given in left, top, right, bottom order.
 */
package com.dradalia.talsaro.widget.recyclerview;

public interface BannerPaddingSetter {
    void setBannerPadding(int left, int top, int right, int bottom);
}
