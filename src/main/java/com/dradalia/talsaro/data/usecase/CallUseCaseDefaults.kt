/*
 * Declares an empty class whose only constructor takes a nullable DefaultConstructorMarker.
 */
package com.dradalia.talsaro.data.usecase

import kotlin.jvm.internal.DefaultConstructorMarker

class CallUseCaseDefaults(marker: DefaultConstructorMarker?) {
}
