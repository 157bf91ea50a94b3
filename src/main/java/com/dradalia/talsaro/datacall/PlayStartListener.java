package com.dradalia.talsaro.datacall;

import android.media.MediaPlayer;

/**
 * Starts a MediaPlayer as soon as preparation finishes; the kind value is kept, but both branches
 * call start().
 */
public final class PlayStartListener implements MediaPlayer.OnPreparedListener {
    public final int kind;

    public PlayStartListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onPrepared(MediaPlayer it) {
        // Either kind, including values other than 0, ends in the same start() call.
        switch (this.kind) {
            case 0:
                it.start();
                return;
            default:
                it.start();
                return;
        }
    }
}
