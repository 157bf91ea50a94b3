/*
 * Applies a successful posts-info API result to the month-selection view model. It groups the
 * posts by month, sorts the months, picks the current year and then refreshes navigation.
 */
package com.dradalia.talsaro.photopurchase

import api.ApiResult
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope

class GetPostsInfoSuccess(private val result: ApiResult<*>, private val viewModel: PhotoPurchaseBuySelectMonthViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The result must be a Success. A null body skips every update below.
        val postsList = (result as ApiResult.Success).body as ArrayList<*>?
        postsList?.let {
            viewModel.groupPostsByMonth(it)
            viewModel.sortMonths()

            // last entry of the list, or the current year when the list is empty
            viewModel.currentYear.value =
                if (viewModel.months.size < 1) {
                    Calendar.getInstance().get(Calendar.YEAR).toString()
                }
                else {
                    viewModel.months.last()
                }

            // Called only after the months are sorted and currentYear is set.
            viewModel.updateNavigation()
        }
    }
}
