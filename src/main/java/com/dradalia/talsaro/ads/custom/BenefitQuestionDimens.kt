/*
 * Declares a class with no members, built from a DefaultConstructorMarker argument.
 */
package com.dradalia.talsaro.ads.custom

import kotlin.jvm.internal.DefaultConstructorMarker

class BenefitQuestionDimens(marker: DefaultConstructorMarker?)
