/*
 * Wraps one CTA view in a FrameLayout. The view is created by reflection from the global theme's
 * ctaViewClass, using its Context constructor.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal
import com.zenvitec.buzzbenefit.BuzzCtaView

internal class CtaViewFrame @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    val ctaView: BuzzCtaView

    init {
        // Falls back to the default CTA view if the themed class cannot be instantiated
        ctaView = try {
            // getDeclaredConstructor looks only for a one-argument Context constructor; if that
            // constructor is private, newInstance throws and the fallback is used.
            BuzzThemeInternal.getGlobalTheme().ctaViewClass.getDeclaredConstructor(Context::class.java).newInstance(context)
        } catch (e: Exception) {
            DefaultBuzzCtaViewInternal(context)
        }
        addView(ctaView)
    }

}
