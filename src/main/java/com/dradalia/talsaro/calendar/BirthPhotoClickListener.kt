/*
 * Opens the photo detail screen for this one image when the view is clicked, but only if the image
 * has a URL. The image is passed as a one-element list, with a profile tracking suffix and a fixed
 * label.
 */
package com.dradalia.talsaro.calendar

import android.view.View
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.presentation.photo.PhotoDetailIntentBuilder
import util.StringHelper

class BirthPhotoClickListener(private val image: ImageInfo, private val activity: CalendarListActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        if (StringHelper.isNotNull(image.getImageUrl())) {
            val list = ArrayList<ImageInfo>()
            list.add(image)

            activity.startActivity(PhotoDetailIntentBuilder().newIntent(activity, list, null, true, activity.GA_MENU_NAME + "_profile_", "일정표_프로필상세보기"))
        }
    }
}
