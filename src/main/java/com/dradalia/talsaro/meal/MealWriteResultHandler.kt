/*
 * Dispatches activity callbacks by resultType. 0 falls back to the activity's default back
 * handling. 2 reads an image JSON extra from an ActivityResult and passes the parsed ImageInfo to
 * the view model. Any other type sets result code 304 and finishes the activity.
 */
package com.dradalia.talsaro.meal

import androidx.activity.result.ActivityResult
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo

class MealWriteResultHandler(private val activity : MealWriteActivity, private val resultType : Int) : (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? {
        when (resultType) {
            0 -> return activity.callSuperOnBackPressed()
            1 -> {
                activity.setResult(304)
                activity.finish()
            }
            2 -> {
                val response = p1 as ActivityResult
                // A missing intent or JSON that does not parse ends quietly, without changing the
                // image.
                if(response.data == null) return Unit
                val imageJson = response.data?.getStringExtra("image")

                val imageInfo = CommonClass.fromJSon(ImageInfo::class.java, imageJson) ?: return Unit

                activity.viewModel.updateMealImage(imageInfo)
            }
            3 -> {
                activity.setResult(304)
                activity.finish()
            }
            else -> {
                activity.setResult(304)
                activity.finish()
            }
        }
        return Unit
    }
}
