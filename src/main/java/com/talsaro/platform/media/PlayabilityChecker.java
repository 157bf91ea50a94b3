/*
 * Declares a check that returns a Flow telling whether the video at a path can play.
 */
package com.talsaro.platform.media;

import kotlinx.coroutines.flow.Flow;

public interface PlayabilityChecker {
    Flow isPossibleToPlayVideo(final String path);
}
