/*
 * Blocks its thread for 500 ms and then clears the activity's qrScanned flag.
 */
package com.dradalia.talsaro.presentation.core;

import logging.LazyLogFacade;

public final class ScanDelayRunnable implements Runnable {
    public final BaseQRScanActivity activity;

    public ScanDelayRunnable(final BaseQRScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final BaseQRScanActivity a = this.activity;
        try {
            // The sleep blocks whichever thread runs this runnable.
            Thread.sleep(500L);
        } catch (final InterruptedException ex) {
            LazyLogFacade.warn(a.getTAG(), ex, new MessageSupplier(ex, 0));
        } finally {
            // The finally block clears the flag even when the sleep is interrupted, so the flag
            // cannot stay set.
            a.setQrScanned(false);
        }
    }
}
