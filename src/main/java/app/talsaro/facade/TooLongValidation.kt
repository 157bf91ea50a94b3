/*
 * Result for text longer than the maximum, carrying the measured length.
 */
package app.talsaro.facade

data class TooLongValidation(val len: Int) :
    ValidationResult(len) {
    override fun toString() = "TooLong(len=$len)"
}
