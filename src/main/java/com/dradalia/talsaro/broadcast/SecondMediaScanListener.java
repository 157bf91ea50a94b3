/*
 * Logs completion of the second media scan that ConnReceiver starts for a download, tagged as kind
 * 1.
 */
package com.dradalia.talsaro.broadcast;

import android.net.Uri;

import app.resize.ScanListener;
import logging.LazyLogFacade;

public final class SecondMediaScanListener extends ScanListener {
    @Override
    public void onScanCompleted(String str, Uri uri) {
        LazyLogFacade.d("ConnReceiver_KIDS", new MediaScanLogMessage(1, str, uri));
    }
}
