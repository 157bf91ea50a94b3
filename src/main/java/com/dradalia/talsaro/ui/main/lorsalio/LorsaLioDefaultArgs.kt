/*
 * Declares a class whose only constructor takes a nullable DefaultConstructorMarker and which has
 * no members.
 */
package com.dradalia.talsaro.ui.main.lorsalio

import kotlin.jvm.internal.DefaultConstructorMarker

class LorsaLioDefaultArgs(marker: DefaultConstructorMarker?)
