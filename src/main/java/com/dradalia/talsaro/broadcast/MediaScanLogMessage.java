/*
 * Formats a media-scan completion line when invoked. Kind 0 and any other kind differ only in the
 * scan number, matching the two listeners that create this message.
 */
package com.dradalia.talsaro.broadcast;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class MediaScanLogMessage implements Function0 {
    public final String path;
    public final Uri uri;
    public final int kind;

    public MediaScanLogMessage(int kind, String str, Uri uri2) {

        this.kind = kind;
        this.path = str;
        this.uri = uri2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // A null uri is written as "null", and only when the message is actually built.
                return "Success 1 MediaScanning: path:" + this.path + "uri:" + this.uri;
            }
            // Reached for kind 1 from SecondMediaScanListener. The path and uri are joined with no
            // separator.
            default: {
                return "Success 2 MediaScanning: path:" + this.path + "uri:" + this.uri;
            }
        }
    }
}
