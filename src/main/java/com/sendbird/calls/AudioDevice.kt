package com.sendbird.calls

/**
 * Where a call's audio is played.
 */
enum class AudioDevice {
    EARPIECE,
    SPEAKERPHONE,
    WIRED_HEADSET,
    BLUETOOTH
}
