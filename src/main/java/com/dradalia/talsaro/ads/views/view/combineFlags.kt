/*
 * True only when both clicked flags are true.
 */
package com.dradalia.talsaro.ads.views.view

internal fun combineFlags(leftClicked: Boolean, rightClicked: Boolean) = leftClicked && rightClicked
