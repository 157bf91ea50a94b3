/*
 * Yields the activity's ViewModelStore through a no-argument function, reading it only when
 * invoked.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RollBookAddMemberActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Only the activity reference is held here; the store stays owned by the activity.
        return activity.viewModelStore
    }

}
