/*
 * Class whose only constructor takes a nullable DefaultConstructorMarker and keeps no state.
 */
package com.dradalia.talsaro.datacall.call.child

import kotlin.jvm.internal.DefaultConstructorMarker

class EmptyConstructorHolder(marker: DefaultConstructorMarker?)
