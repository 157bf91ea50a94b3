/*
 * Holds one shared, process-wide theme that static setters mutate in place and Java callers reach
 * through JvmStatic.
 */
package com.zenvitec.buzzad.benefit.presentation

import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecThemeInternal
import com.zenvitec.buzzbenefit.BuzzCtaView
import kotlin.jvm.JvmStatic

class BuzzThemeInternal : ZenvitecThemeInternal<BuzzThemeInternal>() {
    companion object {
        @JvmStatic
        fun setPrimaryColor(color: Int) {
            globalTheme.colorPrimary(color)
        }

        @JvmStatic
        fun setCustomCtaView(customCtaView: Class<out BuzzCtaView>) {
            globalTheme.ctaViewClass(customCtaView)
        }

        @JvmStatic
        fun getGlobalTheme(): BuzzThemeInternal {
            return globalTheme
        }

        /**
         * Reassigning this replaces the instance that later setters and getGlobalTheme see;
         * instances fetched earlier keep the old settings.
         */
        internal var globalTheme = BuzzThemeInternal()
    }
}
