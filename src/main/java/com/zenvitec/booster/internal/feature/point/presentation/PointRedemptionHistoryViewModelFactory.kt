/*
 * Builds PointRedemptionHistoryViewModel instances for the user scope, handing each one the three
 * fetch use cases and the user id injected with @UserId. create accepts any class to which
 * PointRedemptionHistoryViewModel is assignable and throws IllegalArgumentException for any other
 * class.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
internal class PointRedemptionHistoryViewModelFactory(
    private val fetchPointUnit: FetchPointUnit,
    private val fetchPointRedemptionHistories: FetchPointRedemptionHistories,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    @UserId private val userId: String,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, which then receives
        // this view model.
        if (modelClass.isAssignableFrom(PointRedemptionHistoryViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PointRedemptionHistoryViewModel(
                fetchPointRedemptionHistories,
                fetchPointUnit,
                fetchBrandColorTheme,
                userId,
            ) as T
        }
        throw IllegalArgumentException()
    }
}
