/*
 * Base of the length checks; every result exposes the measured length.
 */
package app.talsaro.facade

sealed class ValidationResult(val length: Int)
