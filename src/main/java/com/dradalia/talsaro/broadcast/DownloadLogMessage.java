/*
 * Formats one of two log lines when invoked. Which line is used depends only on the order of the
 * constructor arguments.
 */
package com.dradalia.talsaro.broadcast;

import kotlin.jvm.functions.Function0;

import logging.LazyLogFacade;

public final class DownloadLogMessage implements Function0 {
    public final long downloadId;
    public final int downloadAction;
    public final int type;

    /**
     * Passing the int first selects type 1. That text also appends LazyLogFacade.getCallerInfo()
     * as it stands when invoke runs.
     */
    public DownloadLogMessage(int i, long j) {
        type = 1;
        this.downloadAction = i;
        this.downloadId = j;
    }

    /**
     * Passing the long first selects type 0, the form ConnReceiver uses to log a finished download
     * id with its recorded action.
     */
    public DownloadLogMessage(long j, int i) {
        type = 0;
        this.downloadId = j;
        this.downloadAction = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                int i = ConnReceiver.logType;
                return "downloadid:" + this.downloadId + ", downloadAction:" + this.downloadAction;
            }
            default: {
                StringBuilder sb = new StringBuilder();
                sb.append("[baseAdVieHolder] invokeImpression : make impJob, moreThanView:");
                sb.append(this.downloadAction);
                sb.append(", delay:");
                sb.append(this.downloadId);
                sb.append(" by ");
                sb.append(LazyLogFacade.getCallerInfo());
                return sb.toString();
            }
        }
    }
}
