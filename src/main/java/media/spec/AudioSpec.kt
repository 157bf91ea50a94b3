/*
 * Holds audio encoding settings, compared and copied field by field as a data class.
 */
package media.spec

data class AudioSpec(val samplerate: Int, val bps: Int, val channel: Int, val codec: String)
