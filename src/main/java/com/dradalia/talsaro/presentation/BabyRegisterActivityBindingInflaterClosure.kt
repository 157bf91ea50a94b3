/*
 * Supplies one shared function object that inflates an ActivityRegisterChildBinding from whatever
 * LayoutInflater it is given.
 */
package com.dradalia.talsaro.presentation

import android.view.LayoutInflater
import app.databinding.ActivityRegisterChildBinding

internal object BabyRegisterActivityBindingInflaterClosure : (LayoutInflater) -> ActivityRegisterChildBinding {
    override fun invoke(inflater: LayoutInflater): ActivityRegisterChildBinding =
        ActivityRegisterChildBinding.inflate(inflater)
}
