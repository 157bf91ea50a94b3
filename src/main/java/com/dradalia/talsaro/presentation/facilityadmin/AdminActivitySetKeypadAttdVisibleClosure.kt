package com.dradalia.talsaro.presentation.facilityadmin

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the simple attendance setting only while no partner or the partner with id 1 is selected.
 */
internal class AdminActivitySetKeypadAttdVisibleClosure(
    private val activity: AdminActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collection runs for as long as the scope lives, updating visibility on every partner
        // emission.
        activity.attdSettingUseCase.getCenterSelectedPartner().collect { partner ->
            withContext(Dispatchers.Main) {
                // A null partner or partner id 1 shows the setting; any other id hides it.
                val isDemoMode = partner != null && partner.id != 1L
                activity.binding.layoutSimpleAttdSetting.setVisibility(if (isDemoMode) View.GONE else View.VISIBLE)
            }
        }
    }
}
