/*
 * Four callbacks: pass changed data, signal a change, forward a request/result code with an
 * Intent, and report visibility.
 */
package com.dradalia.talsaro.presentation;

import android.content.Intent;

public interface FragmentCallbacks {
    void apiFragmentDataChanged(Object data);

    void notifyDataChanged();

    void onFragmentResult(int requestCode, int resultCode, Intent data);

    void onVisible(boolean visible);
}
