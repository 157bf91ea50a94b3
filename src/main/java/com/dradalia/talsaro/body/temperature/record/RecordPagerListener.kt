package com.dradalia.talsaro.body.temperature.record

import android.content.Context
import androidx.core.widget.NestedScrollView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dradalia.talsaro.StringResourceIds

/**
 *  kind 1: scroll listener of the child list (owner is a ChildListViewHolder)
 *  other kinds: scroll listener of the non-child list (owner is a NonChildListViewHolder)
 *  Tab configuration ignores kind; its owner is a BodyTemperatureRecordActivity.
 */
class RecordPagerListener(private val owner: Any, private val kind: Int)
    : TabLayoutMediator.TabConfigurationStrategy, NestedScrollView.OnScrollChangeListener {

    /**
     * Loading fires only when scrollY exactly equals content height minus view height, the bottom
     * edge; overshoot or a one-pixel gap skips it.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when(kind) {
            1 -> {
                /** 자식 */
                when(scrollY == v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight) {
                    // Throws ClassCastException if a kind-1 listener was built with another owner.
                    true -> (owner as ChildListViewHolder).viewModel.loadChildren()
                    else -> {}
                }
            }
            else -> {
                /** 그외 */
                when(scrollY == v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight) {
                    // Every kind other than 1 assumes a NonChildListViewHolder owner.
                    true -> (owner as NonChildListViewHolder).viewModel.loadNonChildren()
                    else -> {}
                }
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Any owner other than the activity throws here.
        val context: Context = owner as BodyTemperatureRecordActivity
        // Only position 1 is the non-child tab; every other position gets the child label.
        tab.text = ((when(position == 1) {
            true -> context.getString(StringResourceIds.non_child)
            else -> context.getString(StringResourceIds.child2)
        }))
    }
}
