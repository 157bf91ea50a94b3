/*
 * Declares an empty class with no constructor parameters, fields or methods.
 */
package com.dradalia.talsaro.presentation.report

class ReportWriteActivityCompanion
