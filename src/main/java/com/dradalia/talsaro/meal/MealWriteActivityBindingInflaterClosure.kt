/*
 * Turns ActivityMealWriteBinding.inflate into a singleton function value; each call inflates a new
 * binding from the given inflater.
 */
package com.dradalia.talsaro.meal

import android.view.LayoutInflater
import app.databinding.ActivityMealWriteBinding

internal object MealWriteActivityBindingInflaterClosure : (LayoutInflater) -> ActivityMealWriteBinding {
    override fun invoke(inflater: LayoutInflater): ActivityMealWriteBinding = ActivityMealWriteBinding.inflate(inflater)
}
