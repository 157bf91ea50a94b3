/*
 * Callback contract for code that reacts to a delivered Intent.
 */
package com.dradalia.talsaro.broadcast;

import android.content.Intent;

public interface IntentListener {
    public void onEvent(Intent intent);
}
