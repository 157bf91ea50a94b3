/*
 * Adapts an ImageView as a DrawableTarget whose drawable property reads and writes the view's
 * image directly.
 */
package image.target

import android.graphics.drawable.Drawable
import android.widget.ImageView

data class ImageViewTarget2(override val view: ImageView) : DrawableTarget() {

    override var drawable: Drawable?
        get() = view.drawable
        set(value) {
            view.setImageDrawable(value)
        }

    override fun toString(): String = "ImageViewTarget(view=$view)"
}
