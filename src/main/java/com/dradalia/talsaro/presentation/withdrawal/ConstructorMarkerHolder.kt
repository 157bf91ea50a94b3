/*
 * A stateless class whose constructor ignores its nullable DefaultConstructorMarker.
 */
package com.dradalia.talsaro.presentation.withdrawal

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarkerHolder(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
