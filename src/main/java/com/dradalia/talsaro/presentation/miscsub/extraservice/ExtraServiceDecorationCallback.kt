/*
 * Sticky-header callback that forwards every query to the fragment's current adapter, so holder
 * rows count as sections and the adapter must exist before the decoration asks.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ExtraServiceDecorationCallback(val fragment: ExtraServiceSettingFragment) : StickyHeaderProvider {
    override fun getHeaderLayoutView(list: RecyclerView, position: Int): View? {
        return fragment.adapter.getHeaderLayoutView(list, position)
    }

    override fun getHeaderShadowViewResId(): Int {
        return fragment.adapter.getHeaderShadowViewResId()
    }

    override fun isSection(position: Int): Boolean {
        return fragment.adapter.isHolder(position)
    }
}
