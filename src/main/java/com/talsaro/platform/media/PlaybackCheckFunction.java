/*
 * Packs two deferred expressions into one Function0 that has two untyped slots. Kind 0 treats the
 * slots as a Q_2 and a PlaybackResultListener and runs the player check. Any other kind treats
 * them as two Uris and builds a mismatch message.
 */
package com.talsaro.platform.media;

import android.net.Uri;

import androidx.media3.exoplayer.Q_2;

import kotlin.jvm.functions.Function0;

public final class PlaybackCheckFunction implements Function0 {
    // Selects which of the bundled expressions invoke() evaluates.
    public final int kind;
    public final Object first;
    public final Object second;

    public PlaybackCheckFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ExoPlayerHelperImpl$isPossibleToPlayVideo$1.checkPlayer((Q_2) this.first, (PlaybackResultListener) this.second);
            default:
                // The casts happen only when invoke() runs, so slots holding non-Uri objects throw
                // ClassCastException here, not at construction.
                return "mismatch uri:" + ((Uri) this.first) + " != contentUri:" + ((Uri) this.second);
        }
    }
}
