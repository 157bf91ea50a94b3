/*
 * Opens the photo detail screen. It casts its two untyped arguments to an image list and a
 * selected index, builds the intent with PhotoDetailIntentBuilder and adds a fixed route extra.
 */
package com.dradalia.talsaro.meal

import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.presentation.photo.PhotoDetailIntentBuilder
import java.util.ArrayList

class MealPhotoDetailLauncher(val activity: MealListActivity) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        @Suppress("UNCHECKED_CAST")
        val fileUrls = p1 as ArrayList<ImageInfo>
        // Throws ClassCastException if p2 is not an Int.
        val selectPosition = p2 as Int
        activity.startActivity(PhotoDetailIntentBuilder().newIntent(
            activity,
            fileUrls,
            selectPosition,
            null,
            activity.GA_MENU_NAME,
            "식단표_사진상세보기"
        ).putExtra("route", "식단표"))
    }
}
