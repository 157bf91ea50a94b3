/*
 * Formats a log line about a file when invoked, choosing among three texts by kind. ConnReceiver
 * uses kind 0 before handing an action-2 download to KDownloadManager.
 */
package com.dradalia.talsaro.broadcast;

import java.io.File;

import kotlin.jvm.functions.Function0;

import text.StringConcat;

public final class FileLogMessage implements Function0 {
    public final File file;
    public final int kind;

    public FileLogMessage(File file, int kind) {

        this.kind = kind;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int i = ConnReceiver.logType;
                return "share_file : " + this.file.getAbsolutePath();
            }
            case 1: {
                return StringConcat.concat("isRooting : true, path : ", this.file.getAbsolutePath());
            }
            // file.length() is read when the message is built and is 0 for a missing file, so it
            // may differ from the size when the log call was made.
            default: {
                StringBuilder sb = new StringBuilder();
                sb.append("unzip, zipFile:");
                sb.append(this.file.getAbsolutePath());
                sb.append(", (");
                sb.append(this.file.length());
                sb.append(')');
                return sb.toString();
            }
        }
    }
}
