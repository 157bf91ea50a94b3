package com.dradalia.talsaro.ads.views.view

import kotlin.jvm.internal.DefaultConstructorMarker

// Member-less companion holder, created only through the marker constructor.
class EmptyCompanion(marker: DefaultConstructorMarker?)
