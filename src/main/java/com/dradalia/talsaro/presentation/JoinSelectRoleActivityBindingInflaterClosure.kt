package com.dradalia.talsaro.presentation

import android.view.LayoutInflater
import app.databinding.ActivitySelectRollBinding

/**
 * Stateless inflater for the role-selection binding, shared as a single object.
 */
internal object JoinSelectRoleActivityBindingInflaterClosure : (LayoutInflater) -> ActivitySelectRollBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySelectRollBinding =
        ActivitySelectRollBinding.inflate(inflater)
}
