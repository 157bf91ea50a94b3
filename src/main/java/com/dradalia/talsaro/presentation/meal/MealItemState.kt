/*
 * Holds one meal entry's type, image option and thumbnail URL as observable flows, seeded from the
 * constructor.
 */
package com.dradalia.talsaro.presentation.meal

import com.talsaro.common.ext.ViewUtils.getString
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.flow.MutableStateFlow

class MealItemState(
    mealType:String,
    thumbnailUrl:String?
    ){
    /**
     * This lunch default is replaced in init by the constructor's mealType.
     */
    val mealType: MutableStateFlow<String> = MutableStateFlow(getString(StringResourceIds.lunch))
    val imageOption: MutableStateFlow<Int> = MutableStateFlow(5)
    val thumbnailUrl: MutableStateFlow<String?> = MutableStateFlow(null)

    init{
        this.mealType.value = mealType
        this.thumbnailUrl.value = thumbnailUrl
    }

}
