/*
 * Hooks for a view's attach, detach and recycle events; none of them receives arguments.
 */
package com.dradalia.talsaro.widget.recyclerview;

public interface ViewLifecycleCallback {
    void onViewAttachedToWindow();

    void onViewDetachedFromWindow();

    void onViewRecycled();
}
