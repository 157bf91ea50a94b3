/*
 * Function object that opens the photo detail screen at the tapped position of a meal's image
 * list. It tags the intent with the activity's analytics menu name and a detail label.
 */
package com.dradalia.talsaro.presentation.meal

import com.dradalia.talsaro.presentation.photo.PhotoDetailIntentBuilder
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity

class MealPhotoOpener(private val activity: MealReadActivity) : (ArrayList<ImageInfo>, Int) -> Unit {
    override fun invoke(imageList: ArrayList<ImageInfo>, position: Int) {
        val intent = PhotoDetailIntentBuilder().newIntent(
            activity,
            imageList,
            position,
            null,
            activity.GA_MENU_NAME,
            "식단표_사진상세보기"
        )
        // The route extra is added after the builder returns, so it applies on top of the extras
        // the builder sets.
        intent.putExtra("route", "식단표")
        activity.startActivity(intent)
    }
}
