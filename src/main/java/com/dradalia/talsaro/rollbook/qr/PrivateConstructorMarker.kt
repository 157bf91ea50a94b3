package com.dradalia.talsaro.rollbook.qr

import kotlin.jvm.internal.DefaultConstructorMarker

// Stateless holder; the marker parameter only tags the constructor.
class PrivateConstructorMarker(marker: DefaultConstructorMarker?)
