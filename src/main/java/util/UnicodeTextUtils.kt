package util

/**
 * Text helpers for values sent to the server.
 */
object UnicodeTextUtils {
    /**
     * An empty string counts as no value: null and "" both give null.
     */
    fun emptyToNull(text: String?): String? = if (text.isNullOrEmpty()) null else text
}
