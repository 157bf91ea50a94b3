/*
 * Event carrying a MealModel, fired by ImageUploadCallback after a successful upload.
 */
package com.dradalia.talsaro.meal

import com.talsaro.data.model.meal.MealModel

data class UploadPost(
    val mealModel: MealModel
) : CommentTextEvent()
