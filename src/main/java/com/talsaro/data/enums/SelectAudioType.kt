/*
 * Two constants naming an audio choice: RECORD or MUTE.
 */
package com.talsaro.data.enums

enum class SelectAudioType {
    RECORD,
    MUTE
}
