package com.dradalia.talsaro.datacall.recenthistory

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Creation extras producer for the activity's viewModels delegate;
 * falls back to the activity's default extras.
 */
public class RecentHistoryListActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras
{
    // A supplied producer wins when it returns non-null; a null producer or a null result both
    // fall back to the activity's default extras.
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
