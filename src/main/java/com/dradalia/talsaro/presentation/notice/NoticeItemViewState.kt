/*
 * Builds the display state for one row of a notice list from a NoticeModel, computing every value
 * once in the init block and publishing it through MutableStateFlow fields that a bound view can
 * observe. The header label comes from an arithmetic code: a target number times a kind number,
 * matched against fixed products. Survey notices also get deadline text, completed and
 * non-completed counts, and a status tag. The isClassOnly flag switches between two layouts, and
 * each layout decides its own labels, visibility and styles.
 */
package com.dradalia.talsaro.presentation.notice

import android.view.View
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.model.survey.SurveyModel
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.flow.MutableStateFlow
import util.CalendarHolder
import util.DateHelper

/**
 * Only showToolTipForMore and hasPermissionViewParticipantInfo stay as constructor properties. The
 * other arguments are read only in init, so changing them later has no effect on the row.
 */
class NoticeItemViewState(
    noticeModel: NoticeModel,
    isClassOnly: Boolean,
    isAdmin: Boolean,
    moreVisible: Boolean,
    val showToolTipForMore: Boolean,
    multipleSelectVisible: Boolean,
    val hasPermissionViewParticipantInfo: Boolean,
    isAllCenter: Boolean,
    classes: ArrayList<ClassModel>?,
) {

    /**
     * Each flow starts at a default that init may overwrite. The moreVisible and
     * multipleSelectVisible flows hide the constructor arguments of the same name, so init reaches
     * those flows through this.
     */
    val moreVisible = MutableStateFlow(false)
    val subject = MutableStateFlow("")
    val content = MutableStateFlow("")
    val multipleSelectVisible = MutableStateFlow(false)
    val className = MutableStateFlow("")
    val importantVisible = MutableStateFlow(false)

    /**
     * These defaults are the same values init writes for a survey that has not expired.
     */
    val voting = MutableStateFlow(ViewUtils.getString(StringResourceIds.voting))
    val votingColor = MutableStateFlow(ResourceIds2.color_essential)
    val votingBackground = MutableStateFlow(DrawableResourceIds.tag_vote_type_proceeding)
    val votingVisible = MutableStateFlow(false)

    val pollDetailInfoVisible = MutableStateFlow(false)
    val expireTime = MutableStateFlow("")
    val expireTimeColor = MutableStateFlow(ResourceIds2.color_essential)
    val expireTimeVisible = MutableStateFlow(false)
    val expireTimeStyle = MutableStateFlow(AppStyles.F14BCOLORESSENTIAL)

    /**
     * The completed and non-completed flows start as GONE and stay GONE for notices that are not
     * surveys.
     */
    val completedCount = MutableStateFlow("")
    val completedCountRes = MutableStateFlow(DrawableResourceIds.vic_survey_count_18dp)
    val completedCountVisibility = MutableStateFlow(View.GONE)
    val completedCountMoreVisibility = MutableStateFlow(View.GONE)

    val notCompletedCount = MutableStateFlow("")
    val notCompletedCountVisibility = MutableStateFlow(View.GONE)
    val notCompletedCountMoreVisibility = MutableStateFlow(View.GONE)
    val notCompletedCountColor = MutableStateFlow(ResourceIds2.color_essential)
    val notCompletedCountLeftRes = MutableStateFlow(DrawableResourceIds.vic_bell_for_unanswered)
    val notCompletedCountMoreRes = MutableStateFlow(DrawableResourceIds.vic_chevron_for_unanswered)


    /**
     * These are plain copies taken from the model at construction. They are not flows, so they
     * never change after the row is built.
     */
    val wrId = noticeModel.id
    val isCenterNotice = noticeModel.isCenterNotice
    val isSurveyExpired = noticeModel.isSurveyExpired


    /**
     * Kotlin runs the property initializers above before this block because they are declared
     * earlier, so every flow exists before init writes to it.
     */
    init {
        this.moreVisible.value = moreVisible
        this.subject.value = noticeModel.title
        this.content.value = noticeModel.content ?: ""
        this.multipleSelectVisible.value = multipleSelectVisible
        if (!isClassOnly) {
            // target (1: nursery, 2: center, 22: all centers, 3: class) times kind (7: survey, 5: other)
            var valueOfPollType: Int = if (noticeModel.isCenterNotice) if (isAllCenter) 22 else 2
            else if (noticeModel.class_name != null) 3
            else 1

            // Example: a center notice without isAllCenter that is a survey gives 2 × 7 = 14. A
            // class notice that is not a survey gives 3 × 5 = 15.
            valueOfPollType *= if (noticeModel.isSurveyNotice) 7 else 5

            // The reachable codes are 5, 7, 10, 14, 15, 21, 110 and 154. The else branch therefore
            // handles only 5, a nursery notice that is not a survey.
            this.className.value = when (valueOfPollType) {
                7 -> ViewUtils.getString(StringResourceIds.survey_type_class)
                10 -> ViewUtils.getString(StringResourceIds.notice_all_class)
                // Code 21 needs a non-center notice with a non-null class_name, so the
                // concatenation never receives null here.
                21 -> noticeModel.class_name + " " + ViewUtils.getString(StringResourceIds.poll)
                110 -> ViewUtils.getString(StringResourceIds.notice_all_class_academy)
                154 -> ViewUtils.getString(StringResourceIds.poll_type_academy)
                14 -> ViewUtils.getString(StringResourceIds.poll_type_nursery)
                15 -> noticeModel.class_name + " " + ViewUtils.getString(StringResourceIds.notice_a_class)
                else -> ViewUtils.getString(StringResourceIds.notice_type_class)
            }

            // Only this layout shows the pin marker. The class-only layout always clears it.
            this.importantVisible.value = noticeModel.isPinNotice
        } else {
            var valueOfPollType: Int = if (noticeModel.isCenterNotice) {
                if (isAllCenter) {
                    22
                } else {
                    2
                }
            } else {
                // This layout treats a notice as a class notice when cls or classes_to is set, not
                // when class_name is set.
                if (noticeModel.cls == null && noticeModel.classes_to == null) 1 else 3
            }

            valueOfPollType *= if (noticeModel.isSurveyNotice) 7 else 5

            var className = ""
            // Only the class codes 15 and 21 are divisible by 3. For example, 154 % 3 = 1 and 110
            // % 3 = 2, so center notices never look up a class.
            if (valueOfPollType % 3 == 0) {
                // cls wins when it is set, wrapped as a one-item list. Otherwise classes_to is
                // used, and with neither set the list is empty.
                val classIds = noticeModel.cls?.let { arrayListOf(it) } ?: noticeModel.classes_to ?: ArrayList<Long>()
                // The name comes from the first entry in classes whose id is in the list. A null
                // classes list, or no match, leaves the name blank.
                className = classes?.firstOrNull { classIds.contains(it.id) }?.name ?: ""
            }

            // a class notice without a known class name is labelled like a nursery one
            if (className.isBlank() && valueOfPollType % 3 == 0) {
                // Code 21 becomes 7 and code 15 becomes 5, which selects the same labels as a
                // nursery survey or notice.
                valueOfPollType /= 3
            }

            this.className.value = when (valueOfPollType) {
                7 -> ViewUtils.getString(StringResourceIds.survey_type_class)
                10 -> ViewUtils.getString(StringResourceIds.notice_all_class)
                21 -> className + " " + ViewUtils.getString(StringResourceIds.poll)
                110 -> ViewUtils.getString(StringResourceIds.notice_all_class_academy)
                154 -> ViewUtils.getString(StringResourceIds.poll_type_academy)
                14 -> ViewUtils.getString(StringResourceIds.poll_type_nursery)
                15 -> className + " " + ViewUtils.getString(StringResourceIds.notice_a_class)
                else -> ViewUtils.getString(StringResourceIds.notice_type_class)
            }
            this.importantVisible.value = false
        }

        if (noticeModel.isSurveyNotice) {
            val survey: SurveyModel = noticeModel.survey
            // One "now" value is taken here, and every deadline comparison and difference below
            // uses it.
            val today = CalendarHolder.getInstance().date
            var timeFormat: String? = null

            if (isClassOnly) {
                // This replaces the default style with 0 in the class-only layout.
                this.expireTimeStyle.value = 0
                if (survey.expired_datetime != null) {
                    //마감 날 / 마감 시간
                    if (DateHelper.isAfter(survey.expired_datetime!!, today)) {
                        // The three tests together cover every whole number of hours, so
                        // timeFormat is always set before it is used.
                        val totalHour = DateHelper.getHourDiff(today.time, survey.expiredMilliTime)
                        if (totalHour >= 24) {
                            // Integer division drops the remainder. For example, 50 hours gives 2
                            // days.
                            timeFormat = ViewUtils.getString(StringResourceIds.day_left, totalHour / 24)
                        } else if (totalHour in 1..23) {
                            timeFormat = ViewUtils.getString(StringResourceIds.hour_before_end, totalHour)
                        } else if (totalHour < 1) {
                            val totalMinute = DateHelper.getMinuteDiff(today.time, survey.expiredMilliTime)
                            timeFormat = ViewUtils.getString(StringResourceIds.minute_before_end, totalMinute)
                        }
                        expireTimeColor.value = ResourceIds2.color_essential
                        // The chosen remaining-time phrase is inserted into the closed_hours_ago
                        // string.
                        expireTime.value = ViewUtils.getString(StringResourceIds.closed_hours_ago, timeFormat)
                    } else {
                        expireTimeColor.value = ResourceIds2.gray_7
                        // Once the deadline has passed, the row shows the absolute end time,
                        // formatted with the pattern from date_survey_end_time.
                        expireTime.value = DateHelper.format(survey.expired_datetime, ViewUtils.getString(StringResourceIds.date_survey_end_time))
                    }
                    // The class-only layout never shows the completed count. The detail area
                    // appears only when a deadline exists.
                    completedCountVisibility.value = View.GONE
                    completedCountMoreVisibility.value = View.GONE
                    pollDetailInfoVisible.value = true
                } else {
                    pollDetailInfoVisible.value = false
                }
                // INVISIBLE hides the non-completed views but keeps their space in the layout,
                // whether or not a deadline exists.
                notCompletedCountVisibility.value = View.INVISIBLE
                notCompletedCountMoreVisibility.value = View.INVISIBLE
            } else {
                if (survey.expired_datetime != null) {
                    // Unlike the class-only layout, this layout controls the deadline text through
                    // expireTimeVisible instead of pollDetailInfoVisible.
                    this.expireTimeVisible.value = true
                    if (DateHelper.isAfter(survey.expired_datetime!!, today)) {
                        val totalHour = DateHelper.getHourDiff(today.time, survey.expiredMilliTime)
                        if (totalHour >= 24) {
                            timeFormat = ViewUtils.getString(StringResourceIds.day_left, totalHour / 24)
                        } else if (totalHour in 1..23) {
                            timeFormat = ViewUtils.getString(StringResourceIds.hour_before_end, totalHour)
                        } else if (totalHour < 1) {
                            val totalMinute = DateHelper.getMinuteDiff(today.time, survey.expiredMilliTime)
                            timeFormat = ViewUtils.getString(StringResourceIds.minute_before_end, totalMinute)
                        }
                        expireTime.value = ViewUtils.getString(StringResourceIds.closed_hours_ago, timeFormat)
                        expireTimeStyle.value = AppStyles.F14BCOLORESSENTIAL
                        expireTimeColor.value = ResourceIds2.color_essential
                    } else {
                        expireTimeStyle.value = AppStyles.F14RN200
                        expireTimeColor.value = ResourceIds2.gray_7
                        expireTime.value = DateHelper.format(survey.expired_datetime, ViewUtils.getString(StringResourceIds.date_survey_end_time))
                    }
                } else {
                    this.expireTimeVisible.value = false
                }
                this.completedCount.value = ViewUtils.getString(StringResourceIds.total_of_voting_member, survey.completedCount)

                // The comparison ignores case, and a null result_open_type never matches. Only
                // admins are affected, and for them the count is hidden in that case.
                if (isAdmin && "only_to_admin".equals(survey.result_open_type, ignoreCase = true)) {
                    completedCountVisibility.value = View.GONE
                } else {
                    completedCountVisibility.value = View.VISIBLE
                }
                // The arrow next to the completed count depends only on the permission flag, not
                // on whether the count itself is shown.
                completedCountMoreVisibility.value = if (hasPermissionViewParticipantInfo) View.VISIBLE else View.GONE
                // Admins never see the non-completed count or its arrow.
                if (isAdmin) {
                    notCompletedCountVisibility.value = View.GONE
                    notCompletedCountMoreVisibility.value = View.GONE
                } else {
                    notCompletedCountVisibility.value = View.VISIBLE
                    notCompletedCountMoreVisibility.value = View.VISIBLE
                }

                this.notCompletedCount.value = ViewUtils.getString(StringResourceIds.non_participant, survey.unCompletedCount)

                // In this layout the detail area is shown for every survey, even one with no
                // deadline.
                pollDetailInfoVisible.value = true

                // The tag and the colours of the non-completed count follow survey.isExpired. This
                // is a different check from the deadline comparison above.
                if (survey.isExpired) {
                    this.voting.value = ViewUtils.getString(StringResourceIds.finished_survey)
                    votingBackground.value = DrawableResourceIds.tag_vote_type_finishing
                    votingColor.value = ResourceIds2.white

                    notCompletedCountColor.value = ResourceIds2.survey_count
                    notCompletedCountLeftRes.value = DrawableResourceIds.vic_survey_count_18dp
                    notCompletedCountMoreRes.value = DrawableResourceIds.vic_chevron_survey_count
                } else {
                    this.voting.value = ViewUtils.getString(StringResourceIds.voting)
                    votingBackground.value = DrawableResourceIds.tag_vote_type_proceeding
                    votingColor.value = ResourceIds2.color_essential

                    notCompletedCountColor.value = ResourceIds2.color_essential
                    notCompletedCountLeftRes.value = DrawableResourceIds.vic_bell_for_unanswered
                    notCompletedCountMoreRes.value = DrawableResourceIds.vic_chevron_for_unanswered
                }

            }

            // The voting tag appears only outside the class-only layout.
            votingVisible.value = !isClassOnly
        } else {
            // Notices that are not surveys hide both the tag and the detail area, and their count
            // flows keep their GONE defaults.
            votingVisible.value = false
            pollDetailInfoVisible.value = false
        }
    }


}
