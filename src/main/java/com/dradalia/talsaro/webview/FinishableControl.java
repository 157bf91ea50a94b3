/*
 * Finish, finishing-check and back-press operations shared by activity and fragment hosts.
 */
package com.dradalia.talsaro.webview;

public interface FinishableControl {
    void finish();

    boolean isFinishing();

    void onBackPressed();
}
