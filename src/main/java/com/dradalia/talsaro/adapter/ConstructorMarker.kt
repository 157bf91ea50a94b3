package com.dradalia.talsaro.adapter

import kotlin.jvm.internal.DefaultConstructorMarker

// Stateless holder, created only through the synthetic-constructor marker.
class ConstructorMarker(marker: DefaultConstructorMarker?) {
}
