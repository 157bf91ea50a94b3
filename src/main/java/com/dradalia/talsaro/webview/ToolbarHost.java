/*
 * Exposes a host's parent activity and lets callers check toolbar support and read or set toolbar
 * visibility.
 */
package com.dradalia.talsaro.webview;

import android.app.Activity;

public interface ToolbarHost {

    public Activity getParentActivity();

    public boolean isToolbarControlSupported();

    public boolean isVisibleToolbar();

    public void setVisibleToolbar(boolean z);
}
