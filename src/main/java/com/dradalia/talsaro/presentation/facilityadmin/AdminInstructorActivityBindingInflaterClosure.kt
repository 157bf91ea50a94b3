/*
 * Builds the activity's view binding by inflating ActivityBindingBase2 from the given
 * LayoutInflater, as a reusable function object.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import app.databinding.ActivityBindingBase2
internal object AdminInstructorActivityBindingInflaterClosure : (LayoutInflater) -> ActivityBindingBase2 {
    override fun invoke(p0: LayoutInflater): ActivityBindingBase2 = ActivityBindingBase2.inflate(p0)
}
