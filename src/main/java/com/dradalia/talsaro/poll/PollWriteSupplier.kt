/*
 * Builds values on demand for PollWriteActivity, with caseIndex selecting which one each invoke
 * returns. These include string and drawable arrays, adapters, dialogs, controllers and attachment
 * counts. Cases 1 and 5 wire new PollWriteSupplier and PollWriteCallback instances into the
 * objects they create. Each call builds a fresh result.
 */
package com.dradalia.talsaro.poll

import android.widget.Button
import app.article.ArticleHelper
import com.talsaro.common.glide.GlideHelper
import com.dradalia.talsaro.ArrayResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.draganddrop.DropListener
import com.dradalia.talsaro.presentation.SendingTypeWritingController
import com.dradalia.talsaro.widget.ScheduleSettingDialog

class PollWriteSupplier(val activity: PollWriteActivity, private val caseIndex: Int) : () -> kotlin.Any?
{
    override fun invoke(): kotlin.Any? = when (caseIndex)
    {
        0 -> activity.resources.getStringArray(ArrayResourceIds.satisfaction_arr)

        // The drop listener gets live counts by calling supplier cases 7 and 8 on each query, and
        // passes dropped images and videos to callback cases 10 and 11.
        1 -> DropListener(activity, 50, currentAttachedTotalCountCallback = { PollWriteSupplier(activity, 7)() as Int }, currentAttachedVideoCountCallback = { PollWriteSupplier(activity, 8)() as Int }, onImagesSelected = { PollWriteCallback(activity, 10)(it) }, onVideosSelected = { PollWriteCallback(activity, 11)(it) })

        // Reading dragListener.value here initializes that lazy value if it has not been read yet.
        2 -> PollItemAdapter(activity, activity, activity.dragListener.value)

        3 ->
        {
            arrayOf(activity.getString(StringResourceIds.open_only_score), activity.getString(StringResourceIds.open_score_and_person), activity.getString(StringResourceIds.open_only_for_admin))
        }

        4 ->
        {
            with(activity.binding.includedTabWithRecyclerviewLayout) { listOf(btnMultiCheck, btnDate, btnSatisfaction).toTypedArray<Button>() }
        }

        5 ->
        {
            // The confirmed Calendar goes to callback case 12, which stores it as the scheduled
            // sending time.
            ScheduleSettingDialog(activity, activity.roleInfoRepository.amIParent(), activity.memberInfoRepository.myId, showQuestionMark = activity.centerInfoRepository.isKoreaCenter(), timeText = activity.userPreference.getBoardCustomScheduledTime(ArticleHelper.getCurrentActivityType(PollWriteActivity::class.java.simpleName)), onConfirmListener = { PollWriteCallback(activity, 12)(it) })
        }

        // Throws if notice is still null when this controller is requested.
        6 -> SendingTypeWritingController(activity, activity.notice!!, activity.draftModel, activity)

        // Both counts fall back to 0 while photoAdapter is null, so the drop listener sees an
        // empty attachment set.
        7 -> activity.photoAdapter?.itemCount ?: 0

        8 -> activity.photoAdapter?.videos?.size ?: 0

        9 ->
        {
            // This case yields Unit after enabling send and asking the options menu to rebuild.
            activity.isSendEnabled = true; activity.invalidateOptionsMenu()
        }

        10 ->
        {
            // Five drawables in fixed order; index positions matter to whoever pairs them with the
            // satisfaction string array.
            arrayOf(activity.getCompatDrawable(DrawableResourceIds.vic_verygood_gr), activity.getCompatDrawable(DrawableResourceIds.vic_good_gr), activity.getCompatDrawable(DrawableResourceIds.vic_soso_gr), activity.getCompatDrawable(DrawableResourceIds.vic_notbad_gr), activity.getCompatDrawable(DrawableResourceIds.vic_bad_gr))
        }

        else -> GlideHelper.with(activity)
    }
}
