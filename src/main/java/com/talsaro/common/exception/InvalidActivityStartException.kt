/*
 * Signals a refused activity start, always with one fixed message.
 */
package com.talsaro.common.exception

class InvalidActivityStartException : Exception("This subject cannot start activity.")
