/*
 * A timer task that stops the given UploadService when it fires, writing one log entry before
 * stopSelf and one after.
 */
package com.dradalia.talsaro.upload;

import java.util.TimerTask;

import logging.LazyLogFacade;

public final class StopServiceTask extends TimerTask {
    public static final int INITIAL_VALUE;
    public final UploadService service;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Keeps the service so the timer thread can stop it later.
     */
    public StopServiceTask(UploadService service) {
        this.service = service;
    }

    @Override // java.lang.Runnable
    public void run() {
        LazyLogFacade.info(UploadService.TAG, new MessageSupplier(22));
        this.service.stopSelf();
        LazyLogFacade.info(UploadService.TAG, new MessageSupplier(23));
    }
}
