/*
 * Builds an ad log message lazily, as a no-argument function, so the string is only assembled when
 * a logger invokes it. The kind code picks the cast and prefix applied to value. Kind 0 hands off
 * to BaseAdViewWaitUntilShown1, kind 1 reports an unsupported AdKind, kinds 2 to 4 log added
 * listeners and the rest log removed ones.
 */
package com.dradalia.talsaro.ads.base

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.talsaro.ad.kind.AdKind
import kotlin.jvm.internal.Ref

class AdLogMessage(
    private val value: Any?,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        // value must have the type cast for its kind, or the cast throws ClassCastException. Any
        // kind above 6 falls into the AppBarLayout branch.
        return when (kind) {
            0 -> BaseAdViewWaitUntilShown1.formatWaitCountMessage(value as Ref.IntRef)
            1 -> "[BaseAdContainer] notSupportType : " + (value as AdKind)
            2 -> "[AdViewScrollListener] AddListener " + (value as AdViewScrollListener)
            3 -> "[AdViewScrollListener] AddListener " + (value as BaseAdViewScrollListener)
            4 -> "[AdViewScrollListener] AddListener " + (value as BaseAdViewOffsetListener)
            5 -> "[AdViewScrollListener] removeListener " + (value as RecyclerView.OnScrollListener)
            6 -> "[AdViewScrollListener] removeListener " + (value as ViewTreeObserver.OnScrollChangedListener)
            else -> "[AdViewScrollListener] removeListener " + (value as AppBarLayout.OnOffsetChangedListener)
        }
    }
}
