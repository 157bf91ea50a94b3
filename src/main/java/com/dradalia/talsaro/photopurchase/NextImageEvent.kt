/*
 * Event carrying a slide image index; toString labels it NextImage.
 */
package com.dradalia.talsaro.photopurchase

import com.dradalia.talsaro.presentation.core.StableConstants

data class NextImageEvent(val imageIndex: Int) : StableConstants() {
    override fun toString(): String = "NextImage(imageIndex=$imageIndex)"
}
