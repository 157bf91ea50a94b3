/*
 * An empty class whose only constructor is private, so it cannot be instantiated.
 */
package com.dradalia.talsaro.presentation.report

@Suppress("unused")
class ReportConstructorMarker private constructor()
