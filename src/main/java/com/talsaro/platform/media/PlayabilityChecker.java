package com.talsaro.platform.media;

import kotlinx.coroutines.flow.h_2;

/**
 * Exposes, as a flow, whether the video at the given path can be played.
 */
public interface PlayabilityChecker {
    h_2 isPossibleToPlayVideo(final String path);
}
