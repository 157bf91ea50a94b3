package com.dradalia.talsaro.meal

import android.content.Intent
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity
import java.util.ArrayList

class MealPhotoDetailLauncher(val activity: MealListActivity) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        // The first argument must be an ArrayList and the second an Int, or the casts throw.
        val fileUrls = p1 as ArrayList<*>
        val selectPosition = p2 as Int
        val intent: Intent = PhotoDetailActivity.newIntent(
            activity,
            fileUrls,
            selectPosition,
            null,
            activity.GA_MENU_NAME,
            "식단표_사진상세보기"
        ).putExtra("route", "식단표")
        activity.startActivity(intent)
    }
}
