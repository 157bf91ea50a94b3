/*
 * Holds video encoding settings, compared and copied field by field as a data class.
 */
package media.spec

data class VideoSpec(val resolution: Int, val framerate: Int, val bitrate: Double, val codec: String)
