/*
 * Declares a class whose constructor ignores its DefaultConstructorMarker argument.
 */
package com.talsaro.data.usecase

import kotlin.jvm.internal.DefaultConstructorMarker

class SyntheticCtorHolder(
    @Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?
)
