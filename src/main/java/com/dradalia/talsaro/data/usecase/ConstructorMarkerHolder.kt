/*
 * Declares a class whose constructor takes a nullable DefaultConstructorMarker and keeps nothing.
 */
package com.dradalia.talsaro.data.usecase

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarkerHolder(marker: DefaultConstructorMarker?)
