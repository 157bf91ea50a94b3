/*
 * Long-click listener that always returns false, so the long click is never consumed and normal
 * handling continues.
 */
package com.dradalia.talsaro.presentation.readviewpager;

import android.view.View;

public final class ReadViewPagerLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View it) {
        return false;
    }
}
