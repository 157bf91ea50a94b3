/*
 * Pairs an integer error code with a message; 415 marks unsupported media type.
 */
package app.error

data class KageError(
    val code: Int,
    val message: String
) {
    companion object {
        const val UNSUPPORTED_MEDIA_TYPE: Int = 415
    }
}
