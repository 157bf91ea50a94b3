/*
 * Builds PointViewModel instances for the user scope from the injected FetchPoint and @UserId user
 * id. Any class that PointViewModel cannot be assigned to is rejected with
 * IllegalArgumentException.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.point.domain.FetchPoint
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
internal class PointViewModelFactory(
    private val fetchPoint: FetchPoint,
    @UserId private val userId: String,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passing ViewModel itself also matches here and yields a PointViewModel.
        if (modelClass.isAssignableFrom(PointViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PointViewModel(
                fetchPoint,
                userId,
            ) as T
        }
        throw IllegalArgumentException()
    }
}
