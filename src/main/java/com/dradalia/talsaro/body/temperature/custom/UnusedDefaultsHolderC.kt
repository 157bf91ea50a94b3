/*
 * Declares an empty class built from a nullable DefaultConstructorMarker.
 */
package com.dradalia.talsaro.body.temperature.custom

import kotlin.jvm.internal.DefaultConstructorMarker

class UnusedDefaultsHolderC(marker: DefaultConstructorMarker?)
