/*
 * Feeds PagedGuideDialog's pages to its ViewPager, building a UserGuidePageView for each entry and
 * giving every page the same indicator icon.
 */
package com.dradalia.talsaro.presentation.popup

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.dradalia.talsaro.DrawableResourceIds
import com.viewpagerindicator.IconPagerAdapter

class PopupPagerAdapter(
    private val dialog: PagedGuideDialog,
    private val pages: ArrayList<Array<Int>>
) :
    PagerAdapter(), IconPagerAdapter {


    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun getIconResId(position: Int): Int {
        return DrawableResourceIds.guide_popup_indicator
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Each entry holds up to three ints. Index 0 is passed as is (0 if absent), and indices 1
        // and 2 are string resources for the title and description (empty if absent). A position
        // outside pages yields a blank view.
        val p = pages.getOrNull(position) ?: return View(dialog.mContext)
        val view = UserGuidePageView(
            dialog.mContext,
            p.getOrElse(0) { 0 },
            title = p.getOrNull(1)?.let { dialog.mContext.getString(it) } ?: "",
            titleGravity = dialog.gravityHorizontal,
            description = p.getOrNull(2)?.let { dialog.mContext.getString(it) } ?: "",
            descriptionGravity = dialog.gravityVertical,
            bottomPadding = dialog.layoutButtonHeight
        )
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Pages are keyed by the view itself, which is what instantiateItem returns.
        return view === obj
    }


}
