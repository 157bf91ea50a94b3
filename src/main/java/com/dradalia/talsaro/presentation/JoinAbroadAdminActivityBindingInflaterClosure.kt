package com.dradalia.talsaro.presentation

import android.view.LayoutInflater
import app.databinding.ActivityJoinAbroadAdminBinding

/**
 * Stateless binding factory, so one shared object serves every inflation.
 */
internal object JoinAbroadAdminActivityBindingInflaterClosure : (LayoutInflater) -> ActivityJoinAbroadAdminBinding {
    override fun invoke(p0: LayoutInflater): ActivityJoinAbroadAdminBinding {
        return ActivityJoinAbroadAdminBinding.inflate(p0)
    }
}
