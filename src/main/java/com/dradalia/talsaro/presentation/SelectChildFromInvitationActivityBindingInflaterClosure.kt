/*
 * Inflates ActivitySelectChildBinding from a LayoutInflater, so the activity can receive its
 * binding as a function value.
 */
package com.dradalia.talsaro.presentation

import android.view.LayoutInflater
import app.databinding.ActivitySelectChildBinding

internal object SelectChildFromInvitationActivityBindingInflaterClosure : Function1<LayoutInflater, ActivitySelectChildBinding> {
    override operator fun invoke(inflater: LayoutInflater): ActivitySelectChildBinding = ActivitySelectChildBinding.inflate(inflater)
}
