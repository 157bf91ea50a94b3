/*
 * Function object that inflates ActivityAdminWorkTimeBinding from the given LayoutInflater, usable
 * wherever a binding factory is expected.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import app.databinding.ActivityAdminWorkTimeBinding

internal object AdminWorkTimeActivityBindingInflaterClosure : (LayoutInflater) -> ActivityAdminWorkTimeBinding {
    override fun invoke(p0: LayoutInflater): ActivityAdminWorkTimeBinding {
        return ActivityAdminWorkTimeBinding.inflate(p0)
    }
}
