/*
 * Base holder for archive rows. Subclasses supply the check icon, background and shimmer views.
 * This class wires the row click to ArchiveClickListener with kind 0 and draws checked, unchecked
 * and failed looks on those views. It also formats an item's date by the fragment's type and
 * starts or stops the loading shimmer per item.
 */
package com.dradalia.talsaro.archive

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.talsaro.data.model.draftbox.ArchiveModel
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.DrawableResourceIds
import app.article.ArticleHelper
import java.util.Calendar
import java.util.Date

abstract class ArchiveViewHolder(
    val mListActivity: ArchiveListActivity,
    val mAdapter: ArchiveListAdapter,
    val mFragment: ArchiveListFragment,
    val mBinding: ViewBinding
) : RecyclerView.ViewHolder(mBinding.root) {

    init {
        mBinding.root.setOnClickListener(ArchiveClickListener(target = this, kind = 0))
    }

    /**
     * These getters run inside the base constructor, before any subclass property is initialized,
     * so implementations should take their views from mBinding.
     */
    val imgChk: ImageView = getCheckImageView()
    val layoutBackground: View = getLayoutBackgroundRes()
    val layoutShimmer: ShimmerFrameLayout = getShimmerLayout()

    abstract fun getCheckImageView(): ImageView

    abstract fun getLayoutBackgroundRes(): View

    abstract fun getShimmerLayout(): ShimmerFrameLayout

    /**
     * 임시저장 or 예약된 글에 대한 날짜 & 시간 격식화
     *
     * @param publishDate 임시저장 or 예약된 글의 날짜 (null이면 현재 시각)
     * @return 날짜 & 시간 격식화된 String값
     */
    fun getGMTDate(publishDate: Date?): String? {
        val publishTime: Date = publishDate ?: Date()

        val calendar = Calendar.getInstance()
        calendar.time = publishTime

        // A null date has already become the current time here; only the fragment types draft and
        // scheduled yield a string, and any other type returns null.
        return when (mFragment.fragmentType) {
            "draft" -> ArticleHelper.getDateStringOnSavedArticle(calendar)
            "scheduled" -> ArticleHelper.getDateStringOnScheduledArticle(calendar)
            else -> null
        }
    }

    /**
     * Set Shimmer Animation
     * check returns!!
     * true : when shimmer acts
     * false: when that action is done
     *
     * @param item the archive item
     */
    fun doShimmerAction(item: ArchiveModel): Boolean {
        // The result tells the caller whether the row is still a shimmer placeholder: true while
        // the animation runs, false once it is stopped and hidden.
        return if (item.isShimmer) {
            layoutShimmer.visibility = View.VISIBLE
            layoutShimmer.startShimmer()
            true
        } else {
            layoutShimmer.stopShimmer()
            layoutShimmer.visibility = View.GONE
            false
        }
    }

    fun showChecked() {
        imgChk.setImageResource(DrawableResourceIds.vic_check_pt_line)
        val colorId = ContextCompat.getColor(mListActivity, ResourceIds2.select_draft_bg)
        layoutBackground.setBackgroundColor(colorId)
    }

    fun showUnchecked() {
        imgChk.setImageResource(DrawableResourceIds.vic_check_pt_line_off)
        layoutBackground.setBackgroundColor(Color.WHITE)
    }

    fun showFailed() {
        imgChk.setImageResource(DrawableResourceIds.vic_check_inactive)
        // The failed color is chosen by edit mode at call time, so a row keeps its old color until
        // this is called again after the mode changes.
        val colorId = if (mListActivity.isEditMode) {
            ResourceIds2.failed_draft_edit_mode_bg
        } else {
            ResourceIds2.failed_draft_bg
        }
        layoutBackground.setBackgroundColor(ContextCompat.getColor(mListActivity, colorId))
    }

}
