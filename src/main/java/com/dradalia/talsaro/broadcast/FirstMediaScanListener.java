/*
 * Logs completion of the first media scan that ConnReceiver starts for a download, tagged as kind
 * 0.
 */
package com.dradalia.talsaro.broadcast;

import android.net.Uri;

import app.resize.ScanListener;
import logging.LazyLogFacade;

public final class FirstMediaScanListener extends ScanListener {
    @Override
    public void onScanCompleted(String str, Uri uri) {
        LazyLogFacade.d("ConnReceiver_KIDS", new MediaScanLogMessage(0, str, uri));
    }
}
