package com.dradalia.talsaro.datacall.recenthistory

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * View model store producer for the activity's viewModels delegate.
 */
public class RecentHistoryListActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore
{
    // The store comes from the activity on each call, so view models live as long as the activity
    // and survive configuration changes.
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
