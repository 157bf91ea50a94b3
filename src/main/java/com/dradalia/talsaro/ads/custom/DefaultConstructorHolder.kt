/*
 * Carries no state and ignores its nullable DefaultConstructorMarker argument.
 */
package com.dradalia.talsaro.ads.custom

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorHolder(marker: DefaultConstructorMarker?)
