/*
 * Playback callbacks; onVolume receives the new volume and whether it equals zero.
 */
package com.dradalia.talsaro.widget;

public interface VideoPlayerListener {

    void onVolume(float volume, boolean mute);
    void onCompleted();
    void onPlay(boolean useCache, boolean isCacheComplate);
}
