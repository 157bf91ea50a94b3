/*
 * Binds one medication row in the draft or scheduled archive list. If doShimmerAction reports a
 * placeholder, binding stops there. Otherwise the item is converted to a MedicationModel, and
 * binding stops if that fails. The rest sets the check and background state, then the child
 * picture, medication date, child and class names, and a date line with an 18dp leading icon
 * chosen by the fragment's tab. All views come from the ProfileBinding3 passed to the base class.
 */
package com.dradalia.talsaro.presentation.medication

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.medication.MedicationModel
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.archive.ArchiveListAdapter
import com.dradalia.talsaro.archive.ArchiveListFragment
import com.dradalia.talsaro.archive.ArchiveListActivity
import com.dradalia.talsaro.archive.ArchiveViewHolder
import com.dradalia.talsaro.manager.AcademyTextUtil
import util.DateTimeHelper
import util.DisplayUtils
import util.StringHelper
import com.dradalia.talsaro.util.ImageRequestOptions
import androidx.core.content.ContextCompat
import app.databinding.ProfileBinding3

class MedicationDraftViewHolder(
    listActivity: ArchiveListActivity,
    adapter: ArchiveListAdapter,
    fragment: ArchiveListFragment,
    binding: ProfileBinding3,
    val glideHelper: GlideHelper
) : ArchiveViewHolder(listActivity, adapter, fragment, binding) {
    /**
     * Casts the base binding on each access; the constructor receives a ProfileBinding3, so the
     * cast matches what was passed.
     */
    val itemBinding: ProfileBinding3
        get() = mBinding as ProfileBinding3
    override fun getLayoutBackgroundRes(): ConstraintLayout =
        itemBinding.layoutBackground
    override fun getCheckImageView(): ImageView =
        itemBinding.ivCheck
    /**
     * The shimmer layout is looked up by id under the root view, not through a binding field.
     */
    override fun getShimmerLayout(): ShimmerFrameLayout =
        itemBinding.getRoot().findViewById(ViewIds.layoutShimmer)

    fun onBindViewHolder(item: ArchiveModel, userNickname: String) {
        if (doShimmerAction(item)) return
        // If the item does not convert to a MedicationModel, the method returns without touching
        // any view.
        val model = item.getArchiveObject(userNickname) as? MedicationModel
        if (model == null) {
            return
        }
        // A failed status takes precedence over checked. Only normal, unchecked rows reset to the
        // off icon and the default selector, which matters because holders are reused.
        if (!item.isNormalStatus) {
            showFailed()
        } else if (item.isChecked()!!) {
            showChecked()
        } else {
            imgChk.setImageResource(DrawableResourceIds.vic_check_pt_line_off)
            layoutBackground.setBackgroundResource(DrawableResourceIds.selector_list_item)
        }
        val sb = itemBinding

        glideHelper.safeGlide { it.load(item.child_picture?.thumbnailUrl).apply(ImageRequestOptions.DIOThumbChild).into(sb.ivProfile) }
        // The failure label and the date are shown in opposite states, so exactly one of them is
        // visible.
        sb.tvSendFail.visibility = if (item.isNormalStatus) View.GONE else View.VISIBLE
        sb.tvDate.visibility = if (item.isNormalStatus) View.VISIBLE else View.GONE
        // The check icon's visibility depends only on edit mode, not on the item's state.
        imgChk.visibility = if (mListActivity.isEditMode) View.VISIBLE else View.GONE

        // 복용 날짜
        sb.tvMedicationDate.text = DateTimeHelper.convertFormat(model.date_medicated, "yyyy-M-d", mListActivity.getString(StringResourceIds.date_long_Md))

        // 아기 반
        itemBinding.tvTitleChildName.text = if (StringHelper.isNotNull(item.child_name)) item.childName
            else AcademyTextUtil.changeTextChildToMember(mListActivity.resources.getString(StringResourceIds.wrong_child_name)) ?: ""
        itemBinding.tvTitleClassName.text = item.class_name

        // 날짜
        val date = itemBinding.tvDate
        val progressDrawable: Drawable?
        if (mFragment.fragmentType == "draft") {
            date.text = getGMTDate(item.modified)
            progressDrawable = ContextCompat.getDrawable(date.context, DrawableResourceIds.vic_draft_list_save)
        } else {
            date.text = getGMTDate(item.scheduled)
            progressDrawable = ContextCompat.getDrawable(date.context, DrawableResourceIds.vic_schedule_color_highlight)
        }
        if (progressDrawable != null) {
            // setCompoundDrawables needs explicit bounds, so 18dp is converted to pixels and used
            // for both width and height. A null drawable simply clears the left icon.
            val size = DisplayUtils.convertDpToPx(date.context, 18.0)
            progressDrawable.setBounds(0, 0, size, size)
        }
        date.setCompoundDrawables(progressDrawable, null, null, null)
    }
}
