package com.sendbird.calls.internal.util

import com.sendbird.calls.RecordingOptions

/**
 * Whether the recording holds any video.
 */
internal fun RecordingOptions.RecordingType.isVideoCallRequired(): Boolean =
    this != RecordingOptions.RecordingType.REMOTE_AUDIO_ONLY && this != RecordingOptions.RecordingType.LOCAL_REMOTE_AUDIOS
