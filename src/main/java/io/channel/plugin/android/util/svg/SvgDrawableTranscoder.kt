/*
 * Turns a decoded SVG into a bitmap drawable. It renders the SVG to a Picture, draws that onto an
 * ARGB_8888 bitmap at the picture's intrinsic size, and wraps the result for return.
 */
package io.channel.plugin.android.util.svg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.PictureDrawable
import com.dordavel.channel.plugin.svg.SVG
import ke.MainActivityCompanion
import me.BaseBindingFragment
import te.AlbumArchiveListCompanion
import ze.AdWebBridge

internal class SvgDrawableTranscoder(
    private val context: Context,
) : AdWebBridge {
    override fun transcode(toTranscode: BaseBindingFragment, options: MainActivityCompanion): BaseBindingFragment {
        // This cast throws ClassCastException if the wrapped value is not an SVG.
        val svg = toTranscode.get() as SVG
        val picture = svg.renderToPicture()
        val pictureDrawable = PictureDrawable(picture)

        // Bitmap.createBitmap throws if either intrinsic dimension is zero or below.
        val bitmap = Bitmap.createBitmap(
            pictureDrawable.intrinsicWidth,
            pictureDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888,
        )

        val canvas = Canvas(bitmap)
        canvas.drawPicture(pictureDrawable.picture)

        val bitmapDrawable = BitmapDrawable(context.resources, bitmap)

        return AlbumArchiveListCompanion(bitmapDrawable)
    }
}
