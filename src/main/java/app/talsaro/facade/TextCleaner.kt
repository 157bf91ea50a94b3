/*
 * Each method rewrites text in place and returns this cleaner, so calls chain and order matters.
 */
package app.talsaro.facade

class TextCleaner(var text: String) {
    fun replaceSpaces() = apply { text = text.replace(" {2,}".toRegex(), " ") }
    fun replaceNewLines() = apply { text = text.replace("(\\r?\\n){2,}".toRegex(), "\n") }
    fun replaceSpaceAndNewLine() = apply { text = text.replace(" \n", "\n") }
    fun trim() = apply { text = text.trim() }
}
