/*
 * Function object that inflates MainActivity's view binding from the given LayoutInflater, without
 * attaching it to a parent.
 */
package com.dradalia.talsaro.presentation.main.screen

import android.view.LayoutInflater
import app.databinding.ActivityMainBinding

internal object MainActivityBindingInflaterClosure : (LayoutInflater) -> ActivityMainBinding {
    override fun invoke(inflater: LayoutInflater): ActivityMainBinding =
        ActivityMainBinding.inflate(inflater)
}
