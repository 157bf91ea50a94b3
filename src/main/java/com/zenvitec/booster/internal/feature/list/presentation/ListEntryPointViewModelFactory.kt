/*
 * Builds ListEntryPointViewModel for a ViewModelProvider, handing it the fetch use case and the
 * user id it was given. The factory is marked with UserScope.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
internal class ListEntryPointViewModelFactory(
    private val fetchListEntryPoints: FetchListEntryPoints,
    @param:UserId private val userId: String
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, and any other class
        // throws with no message.
        if (modelClass.isAssignableFrom(ListEntryPointViewModel::class.java)) {
            return ListEntryPointViewModel(fetchListEntryPoints, userId) as T
        } else {
            throw IllegalArgumentException()
        }
    }
}
