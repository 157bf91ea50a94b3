/*
 * Result for text within both length bounds, carrying the measured length.
 */
package app.talsaro.facade

data class ValidValidation(val len: Int) :
    ValidationResult(len) {
    override fun toString() = "Valid(len=$len)"
}
