package com.dradalia.talsaro.rollbook.qr

import kotlin.jvm.internal.DefaultConstructorMarker

// Stateless holder; its only constructor takes the compiler's marker argument.
class DefaultArgsMarker(marker: DefaultConstructorMarker?)
