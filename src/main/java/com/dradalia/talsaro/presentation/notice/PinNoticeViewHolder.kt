/*
 * Fills one pinned-notice row from a PinNoticeModel, reaching the list activity through the owning
 * NoticePinAdapter. It sets the title, a type label chosen by center, class and survey flags, the
 * survey status tag, comment count, expiry label and read background. A tap on the row opens the
 * pin detail through the activity. It binds no thumbnail, attachments or "more" button.
 */
package com.dradalia.talsaro.presentation.notice

import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NoticeItemBindingBase
import com.talsaro.data.model.notice.pin.PinNoticeModel
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import util.StringHelper

class PinNoticeViewHolder(val adapter: NoticePinAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = NoticeItemBindingBase.bind(itemView)

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: PinNoticeModel?) {
        val activity = adapter.listActivity
        if (item == null) return
        if (position < 0) return
        // A holder not yet given a layout position (-1) is skipped.
        if (holder.layoutPosition == -1) return
        binding.lblTitle.text = item.run {
            val title: String? = title
            val returnValue: String = title?.let {
                if (StringHelper.isNull(it)) null
                else it
            } ?: activity.getString(StringResourceIds.no_name)
            returnValue

        }
        // A center survey always uses the nursery poll label, even in academy sessions. Only
        // center notices switch to the academy label.
        val postingNoticeType = if (item.isCenterPost()) {
            if (item.survey != null) activity.getString(StringResourceIds.poll_type_nursery)
            else if ((activity.allInfoUseCase as SessionInfoUseCaseImpl).isJapanAcademy) activity.getString(StringResourceIds.notice_all_class_academy)
            else activity.getString(StringResourceIds.notice_all_class)
        } else {
            val singleCat = activity.getString(StringResourceIds.notice_type_class)
            // Without a class name, a survey gets the class-survey label and a notice gets the
            // plain class label.
            if (item.class_name == null) if (item.survey != null) activity.getString(StringResourceIds.survey_type_class) else singleCat
            else {
                if (item.survey != null) item.class_name + " " + activity.getString(StringResourceIds.poll)
                else item.class_name + " " + activity.getString(StringResourceIds.notice_a_class)
            }
        }
        binding.lblNoticeType.text = postingNoticeType
        // The survey tag is hidden first, so a recycled holder does not keep it for a non-survey
        // pin.
        binding.lblSurveyType.visibility = View.GONE
        if (item.survey != null) {
            binding.lblSurveyType.visibility = View.VISIBLE
            if (item.survey!!.isExpired()) {
                binding.lblSurveyType.setText(StringResourceIds.finished_survey)
                binding.lblSurveyType.setTextColor(activity.getCompatColor(ColorResourceIds.white))
                binding.lblSurveyType.backgroundTintList = ColorStateList.valueOf(activity.getColor(ColorResourceIds.tag_survey_finishing))
            } else {
                binding.lblSurveyType.setText(StringResourceIds.voting)
                binding.lblSurveyType.setTextColor(activity.getCompatColor(ColorResourceIds.color_essential))
                binding.lblSurveyType.backgroundTintList = ColorStateList.valueOf(activity.getColor(ColorResourceIds.tag_survey_proceeding))
            }
        }

        item.getComments().let {
            binding.lblCommentCount.visibility = View.GONE
            binding.imgComment.visibility = View.GONE
            if (it > 0) {
                // Counts above 99 are capped. For example, 120 shows "99+" and 42 shows "42".
                binding.lblCommentCount.text = if (it > 99) "99+" else it.toString()
                binding.lblCommentCount.visibility = View.VISIBLE
                binding.imgComment.visibility = View.VISIBLE
            }
        }

        val surveyObject = item.survey
        // The activity fills the expiry label for every item, passing the survey object as it is.
        activity.updateExpiredTime(surveyObject, binding.lblExpireTime)

        // Pins read by the user get the plain background, and unread ones get the marked
        // background.
        if (item.isReadByMe()) binding.layoutPinNotice.setBackgroundResource(DrawableResourceIds.selector_list_item)
        else binding.layoutPinNotice.setBackgroundResource(DrawableResourceIds.selector_list_item_marked)

        binding.layoutPinNotice.tag = item
        // The click lambda captures this item, so a tap opens the item bound at that moment.
        binding.layoutPinNotice.setOnClickListener { activity.showPinDetail(item) }

    }
}
