/*
 * Routes one two-argument callback to one of four actions, chosen by id, and casts the untyped
 * receiver and arguments to what that action needs. Ids 0 and 2 open the photo detail with a
 * position and an image list, and id 1 plays a video. Any other id logs a swipe event on an
 * activity. The receiver given at construction must match the id, because every cast is unchecked
 * and a mismatch throws ClassCastException only when invoke runs.
 */
package com.dradalia.talsaro.presentation.readviewpager

import analytics.GoogleAnalyticsTracker
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity

// Shared callback for several read view pager call sites; id selects the action.
class ReadViewPagerAction(val receiver: Any, val id: Int) : Function2<Any?,Any?,Unit> {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        // For ids 0 to 2 the receiver must be a ReadViewPagerBaseFragment, and for every other id
        // it must be a ReadViewPagerBaseActivity.
        when (id) {
            // Differs from id 2 only by the extra true argument to movePhotoDetail; both ids pass
            // a fresh empty list as the third argument.
            0 -> {
                val position = p1 as Int
                // The generic cast is unchecked, so a list holding other element types passes here
                // and fails only when an element is read.
                @Suppress("UNCHECKED_CAST") val imageInfos = p2 as ArrayList<ImageInfo>
                (receiver as com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseFragment<*, *>).movePhotoDetail(
                    position,
                    imageInfos,
                    ArrayList<ImageInfo>(),
                    true
                )
            }
            1 -> {
                val videoInfo = p1 as VideoInfo
                // playVideo always gets false as its second argument from this call site, and p2
                // decides full-screen playback.
                val isFullScreenPlayer = p2 as Boolean
                (receiver as com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseFragment<*, *>).playVideo(
                    videoInfo, false, isFullScreenPlayer)
            }
            2 -> {
                val position = p1 as Int
                @Suppress("UNCHECKED_CAST") val imageInfos = p2 as ArrayList<ImageInfo>
                (receiver as com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseFragment<*, *>).movePhotoDetail(
                    position,
                    imageInfos,
                    ArrayList<ImageInfo>()
                )
            }
            else -> {
                // Reached for any id other than 0, 1 and 2, including negative ids; p1 chooses the
                // previous or next label.
                val isPrevious = p1 as Boolean
                val whoAmI = p2 as String
                val activity: TemplateAppCompatActivity = receiver as com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseActivity
                // The label joins the direction with whoAmI, so whoAmI "x" with isPrevious true
                // gives "previous|mb_1:x", logged under the activity's GA_MENU_NAME with action
                // "swipe".
                if (isPrevious) GoogleAnalyticsTracker.trackEvent(activity.GA_MENU_NAME, "swipe", "previous|mb_1:$whoAmI")
                else GoogleAnalyticsTracker.trackEvent(activity.GA_MENU_NAME, "swipe", "next|mb_1:$whoAmI")
            }
        }
    }
}
