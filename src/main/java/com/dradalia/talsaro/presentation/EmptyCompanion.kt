package com.dradalia.talsaro.presentation

import kotlin.jvm.internal.DefaultConstructorMarker

// Companion holder without members
class EmptyCompanion(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
