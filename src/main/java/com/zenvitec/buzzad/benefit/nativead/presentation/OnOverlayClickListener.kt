/*
 * A single-method callback for an overlay click that can be written as a lambda.
 */
package com.zenvitec.buzzad.benefit.nativead.presentation

fun interface OnOverlayClickListener {
    fun onOverlayClick()
}
