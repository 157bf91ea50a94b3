/*
 * Builds MyRewardsViewModel for ViewModelProvider from the two fetch use cases and the user id
 * injected in user scope.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
internal class MyRewardsViewModelFactory
    constructor(
        private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
        private val fetchMyRewards: FetchMyRewards,
        @UserId
        private val userId: String,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            when {
                // isAssignableFrom also accepts any supertype of MyRewardsViewModel, such as
                // ViewModel itself, and the unchecked cast to T holds in those cases.
                modelClass.isAssignableFrom(MyRewardsViewModel::class.java) -> {
                    return MyRewardsViewModel(
                        fetchBuzzBoosterConfig = fetchBuzzBoosterConfig,
                        fetchMyRewards = fetchMyRewards,
                        userId = userId,
                    ) as T
                }

                else -> {
                    // Any other requested class fails here with an IllegalArgumentException that
                    // has no message.
                    throw IllegalArgumentException()
                }
            }
        }
    }
