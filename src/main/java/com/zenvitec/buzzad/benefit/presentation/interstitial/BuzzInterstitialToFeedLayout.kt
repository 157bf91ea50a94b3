/*
 * Link row for an interstitial ad that inflates a navigation icon and title and tints both with
 * the theme's primary color. The theme starts as the global theme. setBuzzAdTheme replaces it, and
 * the property setter reapplies the colors at once, so no separate refresh call is needed.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.graphics.drawable.DrawableCompat

import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecThemeInternal

class BuzzInterstitialToFeedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val inflatedView: View
    private val navigationIcon: ImageView
    private val navigationTitle: TextView

    private var theme: ZenvitecThemeInternal<*> = BuzzThemeInternal.globalTheme
        set(value) {
            field = value
            applyTheme()
        }

    init {
        // Passing this as the root attaches the inflated layout to this LinearLayout. Both views
        // must be found before applyTheme runs at the end of init, because it reads them.
        inflatedView = inflate(getContext(), R.layout.buzz_interstitial_view_interstitial_ad_link, this)
        navigationIcon = inflatedView.findViewById(R.id.navigationIcon)
        navigationTitle = inflatedView.findViewById(R.id.navigationTitleText)
        applyTheme()
    }

    private fun applyTheme() {
        val themeColorPrimary = theme.colorPrimary()
        val navigationIconDrawable = navigationIcon.drawable
        // Mutating the wrapped drawable keeps this tint from spreading to other views that share
        // the same icon resource. SRC_ATOP keeps the icon's shape and replaces its color.
        val wrappedNavigationIconDrawable: Drawable = DrawableCompat.wrap(navigationIconDrawable).mutate()
        DrawableCompat.setTintMode(wrappedNavigationIconDrawable, PorterDuff.Mode.SRC_ATOP)
        DrawableCompat.setTint(wrappedNavigationIconDrawable, themeColorPrimary)
        navigationTitle.setTextColor(themeColorPrimary)
    }

    fun setBuzzAdTheme(buzzAdTheme: BuzzInterstitialThemeInternal) {
        this.theme = buzzAdTheme
    }

}
