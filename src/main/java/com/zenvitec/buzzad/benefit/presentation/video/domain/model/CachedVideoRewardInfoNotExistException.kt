/*
 * Signals that no valid cached reward info was found for a campaign.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.model

internal class CachedVideoRewardInfoNotExistException : Exception()
