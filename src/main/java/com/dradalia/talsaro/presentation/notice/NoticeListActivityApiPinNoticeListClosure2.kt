/*
 * Rebuilds the activity's pinned-notice state from a successful response. The shared
 * mPinNoticeList is emptied and refilled, the first pinned item is drawn into the latestPinNotice
 * header views, and the adapter gets the refreshed list. The unread count is recounted over all
 * pins. The swipe-refresh spinner is stopped and updateUIPinNotice is called whether or not the
 * body had data.
 */
package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.network.retrofit.ApiResponse2

import android.content.res.ColorStateList
import android.view.View
import com.talsaro.data.model.notice.pin.PinNoticeModel
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.R
import util.StringHelper

/** Shows the pinned notices returned by the server at the top of the notice list. */
class NoticeListActivityApiPinNoticeListClosure2(private val activity: NoticeListActivity) : suspend (ApiResponse2) -> Unit {
    override suspend fun invoke(result: ApiResponse2) {
        // The cast throws if the result is not an ApiSuccess, so this must only be invoked for
        // successful responses.
        val response = result as ApiSuccess<*>
        val pinNoticeList = activity.mPinNoticeList
        // The list is cleared before the null check, so a null body leaves it empty rather than
        // showing stale pins.
        pinNoticeList.clear()
        @Suppress("UNCHECKED_CAST")
        val list = response.body as ArrayList<PinNoticeModel>?
        if (list != null) {
            pinNoticeList.addAll(list)
            if (pinNoticeList.isNotEmpty()) {
                val item = pinNoticeList.first()

                // A title that is null, or that StringHelper.isNull rejects, falls back to the
                // no_name string.
                activity.binding.latestPinNotice.lblTitle.text = item.title?.takeUnless { StringHelper.isNull(it) } ?: activity.getString(R.string.no_name)

                val lblNoticeType = activity.binding.latestPinNotice.lblNoticeType
                // A center post with a survey is labelled as a nursery poll; otherwise it gets the
                // all-class label, or its academy variant. A class post uses its class name plus a
                // poll or notice suffix, or a generic class label when the name is null.
                lblNoticeType.text = if (item.isCenterPost()) {
                    when {
                        item.survey != null -> activity.getString(R.string.poll_type_nursery)
                        activity.allInfoUseCase.isJapanAcademy() -> activity.getString(R.string.notice_all_class_academy)
                        else -> activity.getString(R.string.notice_all_class)
                    }
                } else {
                    activity.getString(R.string.notice_type_class)
                    item.class_name?.let {
                        if (item.survey != null) it + " " + activity.getString(R.string.poll) else it + " " + activity.getString(R.string.notice_a_class)
                    } ?: if (item.survey != null) activity.getString(R.string.survey_type_class) else activity.getString(R.string.notice_type_class)
                }

                // The tag is hidden first so that a pin without a survey never keeps the tag from
                // an earlier render.
                activity.binding.latestPinNotice.lblSurveyType.visibility = View.GONE
                if (item.survey != null) {
                    activity.binding.latestPinNotice.lblSurveyType.visibility = View.VISIBLE
                    if (item.survey!!.isExpired) {
                        activity.binding.latestPinNotice.lblSurveyType.setText(R.string.finished_survey)
                        activity.binding.latestPinNotice.lblSurveyType.setTextColor(activity.getCompatColor(R.color.white))
                        activity.binding.latestPinNotice.lblSurveyType.setBackgroundTintList(ColorStateList.valueOf(activity.getColor(R.color.tag_survey_finishing)))
                    } else {
                        activity.binding.latestPinNotice.lblSurveyType.setText(R.string.voting)
                        activity.binding.latestPinNotice.lblSurveyType.setTextColor(activity.getCompatColor(R.color.color_essential))
                        activity.binding.latestPinNotice.lblSurveyType.setBackgroundTintList(ColorStateList.valueOf(activity.getColor(R.color.tag_survey_proceeding)))
                    }
                }

                val comments = item.getComments()
                if (comments > 0) {
                    // Counts above 99 are capped in the label, so 150 shows as 99+. A count of
                    // zero or less hides both the icon and the number.
                    activity.binding.latestPinNotice.lblCommentCount.text = if (comments > 99) "99+" else comments.toString()
                    activity.binding.latestPinNotice.imgComment.visibility = View.VISIBLE
                    activity.binding.latestPinNotice.lblCommentCount.visibility = View.VISIBLE
                } else {
                    activity.binding.latestPinNotice.imgComment.visibility = View.GONE
                    activity.binding.latestPinNotice.lblCommentCount.visibility = View.GONE
                }

                activity.updateExpiredTime(item.survey, activity.binding.latestPinNotice.lblExpireTime)

                // Unread pins get the marked background.
                if (item.isReadByMe()) {
                    activity.binding.latestPinNotice.layoutPinNotice.setBackgroundResource(R.drawable.selector_list_item)
                } else {
                    activity.binding.latestPinNotice.layoutPinNotice.setBackgroundResource(R.drawable.selector_list_item_marked)
                }

                activity.binding.latestPinNotice.layoutPinNotice.tag = item
                activity.binding.latestPinNotice.layoutPinNotice.setOnClickListener { activity.showPinDetail(item) }

                // Unread pins are counted over every pin in the list, not just the one shown. For
                // example, three pins with one read give 2.
                activity.unReadCount = pinNoticeList.count { !it.isReadByMe() }
            }
            // This runs whenever the body is non-null, including an empty list, so the adapter is
            // cleared as well.
            activity.pinNoticeAdapter?.let { it.swap(activity.mPinNoticeList) }
            activity.pinNoticeAdapter?.notifyDataSetChanged()
        }
        // This also runs for a null body, so the refresh indicator stops in that case too.
        activity.binding.SwipeRefresh.isRefreshing = false
        activity.updateUIPinNotice()
    }
}
