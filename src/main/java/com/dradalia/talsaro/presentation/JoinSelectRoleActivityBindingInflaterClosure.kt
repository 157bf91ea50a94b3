/*
 * Inflates the SelectRoll view binding from a LayoutInflater, exposed as a singleton function
 * object.
 */
package com.dradalia.talsaro.presentation

import android.view.LayoutInflater
import app.databinding.SelectRollBinding

internal object JoinSelectRoleActivityBindingInflaterClosure : (LayoutInflater) -> SelectRollBinding {
    override fun invoke(inflater: LayoutInflater): SelectRollBinding =
        SelectRollBinding.inflate(inflater)
}
