/*
 * Runs one of several photo-loading or screen actions, picked by a branch number fixed at
 * construction, when it is invoked with a single argument. The image branches treat that argument
 * as a Glide RequestManager, load a URL drawn from value, and put the result into a view found
 * through holder. The other branches ignore the argument and act on a fragment and an event or
 * model held in value and holder. Each branch casts value and holder to its own types, so the
 * constructor arguments must match the branch number or the call throws ClassCastException.
 */
package com.dradalia.talsaro.presentation.photo

import app.databinding.ItemReturnBinding
import app.databinding.NotificationItemBindingBase
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.notice.NotificationMember
import com.talsaro.data.model.urgentnotice.UrgentNotice
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeWriteActivity
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewFragment
import com.dradalia.talsaro.ui.main.lorsalio.LongClickLorsaLioEvent
import com.dradalia.talsaro.urgentnotice.UrgentNoticeWriteFragment
import com.dradalia.talsaro.util.ImageRequestOptions
import analytics.GoogleAnalyticsTracker
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared callback: [branch] selects which image load or action runs,
 * [value] and [holder] carry the values that branch works on.
 */
class PhotoCallbackDispatcher(
    private val branch: Int,
    private val value: Any?,
    private val holder: Any?,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (branch) {
            // Loads a plain URL string into the child photo of an ItemReturnBinding row, using the
            // child-thumbnail options.
            1 -> {
                (p1 as RequestManager)
                    .load(value as String)
                    .apply(ImageRequestOptions.DIOThumbChild)
                    .into((holder as ItemReturnBinding).imgKidPhoto)
            }

            // The AtomicReference is read when the callback runs, not when it is built, so the
            // latest URL stored is used; a null value is passed to load as it is.
            2 -> {
                (p1 as RequestManager)
                    .load((value as AtomicReference<String?>).get())
                    .apply(ImageRequestOptions.DIOThumbChild)
                    .into((holder as ReturnHomeWriteActivity).binding.imgKidPhoto)
            }

            // Deletes the long-clicked item by its id, converted to Long, through the fragment's
            // view model, then passes 100 to the fragment's haptic service.
            3 -> {
                (value as LorsaLioNewFragment).apply {
                    viewModel.apiLorsaLioDelete((holder as LongClickLorsaLioEvent).item.id.toLong())
                    hapticService.vibrate(100)
                }
            }

            // Resubmits the urgent notice held in holder through the fragment's view model, then
            // records the analytics event.
            4 -> {
                ((value as UrgentNoticeWriteFragment).viewModel).run {
                    apiUrgentNoticeWrite((holder as UrgentNotice))

                    GoogleAnalyticsTracker.trackEvent(
                        "popup",
                        "reWrite",
                        "emergency|saveFail"
                    )
                }
            }

            // A null image or thumbnail URL is passed to load as null.
            6 -> {
                (p1 as RequestManager)
                    .load((value as NotificationMember).image?.thumbnailUrl)
                    .apply(ImageRequestOptions.DIOThumbChild)
                    .into((holder as NotificationItemBindingBase).imgKidPhoto)
            }

            else -> {
                (p1 as RequestManager)
                    .load(value as String)
                    .apply(ImageRequestOptions.DIOThumbPhoto)
                    .into((holder as NotificationItemBindingBase).imgSign)
            }
        }
    }
}
