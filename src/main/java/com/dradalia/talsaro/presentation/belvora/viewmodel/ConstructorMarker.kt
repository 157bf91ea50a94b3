/*
 * Declares a type that only its own body can instantiate.
 */
package com.dradalia.talsaro.presentation.belvora.viewmodel

class ConstructorMarker private constructor() : Any()
