/*
 * Result for text shorter than the minimum, carrying the measured length.
 */
package app.talsaro.facade

data class TooShortValidation(val len: Int) :
    ValidationResult(len) {
    override fun toString() = "TooShort(len=$len)"
}
