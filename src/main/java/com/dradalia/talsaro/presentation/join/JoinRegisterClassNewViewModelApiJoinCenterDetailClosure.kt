/*
 * Fetches a center's detail through the view model's join repository and routes the outcome to two
 * view model extensions. On success the returned class names are appended to the view model's
 * class list as class rows, loading ends and the UI gets the updated list; on failure, or a
 * success without a center detail body, loading ends as unsuccessful.
 */
package com.dradalia.talsaro.presentation.join

import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.model.join.PortalCenterDetail
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.JoinRepositoryImpl
import kotlinx.coroutines.CoroutineScope

internal class JoinRegisterClassNewViewModelApiJoinCenterDetailClosure(
    private val viewModel: JoinRegisterClassNewViewModel,
    private val centerModel: CenterModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // An unknown center id is requested as -1
        (viewModel.joinRepository as JoinRepositoryImpl).getCenterDetail(centerModel.id ?: -1)
            .onSuccess {
                viewModel.handleCenterDetailSuccess(it)
            }
            .onFailure {
                viewModel.handleCenterDetailFailure(it)
            }

    }
}

/**
 * Loading is marked complete before the rows are added, and the list is appended to, not cleared,
 * so repeated calls accumulate rows.
 */
private fun JoinRegisterClassNewViewModel.handleCenterDetailSuccess(response: ApiSuccess<*>) {
    // A success with no body ends loading as unsuccessful and returns here.
    val loadingResDef = response.body as? PortalCenterDetail ?: run {
        loadingCompleted(false)
        return
    }
    loadingCompleted(true)

    // Add class list item
    classList.addAll(loadingResDef.classes.map {
        // Each name becomes a ClassModel with only its name set, shown as a TYPE_CLASS row.
        JoinClassItem(JoinClassItemViewType.TYPE_CLASS, ClassModel().apply { name = it })
    })

    // Active Class Lists
    fireEvent(UpdateUIClassList(classList))
}

private fun JoinRegisterClassNewViewModel.handleCenterDetailFailure(response: ApiFailure): Boolean {
    // Active None Class Lists
    loadingCompleted(false)

    // The result is always false.
    return false
}
