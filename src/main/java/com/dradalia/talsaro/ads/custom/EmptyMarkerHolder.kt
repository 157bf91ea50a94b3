/*
 * An empty internal class whose nullable marker argument is neither stored nor used.
 */
package com.dradalia.talsaro.ads.custom

import kotlin.jvm.internal.DefaultConstructorMarker

internal class EmptyMarkerHolder(marker: DefaultConstructorMarker?)
