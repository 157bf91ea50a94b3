/*
 * Declares no members; the constructor takes a nullable DefaultConstructorMarker and does not
 * store it.
 */
package com.dradalia.talsaro.photopurchase

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorHolder(marker: DefaultConstructorMarker?) {
}
