/*
 * Holds nothing; its one constructor takes a nullable DefaultConstructorMarker and discards it.
 */
package com.dradalia.talsaro.presentation.main

import kotlin.jvm.internal.DefaultConstructorMarker

class EmptyCtorMarker(marker: DefaultConstructorMarker?)
