/*
 * Pairs a high and a low video spec with one audio spec; getVideoSpec picks high only for
 * ENCODING_HIGH_QUALITY, and low for every other value.
 */
package media.spec

import com.talsaro.compressor.EncodingQuality

data class VideoConfiguration(val highVideoSpec: VideoSpec, val lowVideoSpec: VideoSpec, val audioSpec: AudioSpec) {
    fun getVideoSpec(encodingQuality: EncodingQuality): VideoSpec =
        if (encodingQuality === EncodingQuality.ENCODING_HIGH_QUALITY) highVideoSpec else lowVideoSpec
}
