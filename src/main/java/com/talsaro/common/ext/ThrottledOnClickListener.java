/*
 * Click listener type that exposes the shared ClickTimeTracker as Companion.
 */
package com.talsaro.common.ext;

import android.view.View;

public interface ThrottledOnClickListener extends View.OnClickListener {
    final ClickTimeTracker Companion = ClickTimeTracker.Companion;
}
