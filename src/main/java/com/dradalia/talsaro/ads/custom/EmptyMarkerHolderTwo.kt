/*
 * Like EmptyMarkerHolder, an empty class that ignores its nullable marker argument.
 */
package com.dradalia.talsaro.ads.custom

import kotlin.jvm.internal.DefaultConstructorMarker

internal class EmptyMarkerHolderTwo(marker: DefaultConstructorMarker?)
