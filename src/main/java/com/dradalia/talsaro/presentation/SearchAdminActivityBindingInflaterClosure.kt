/*
 * Stateless singleton function that inflates JoinAdminFindBinding from a LayoutInflater, so one
 * instance serves every caller.
 */
package com.dradalia.talsaro.presentation

import android.view.LayoutInflater
import app.databinding.JoinAdminFindBinding
object SearchAdminActivityBindingInflaterClosure : (LayoutInflater) -> JoinAdminFindBinding {

    override fun invoke(inflater: LayoutInflater): JoinAdminFindBinding =
        JoinAdminFindBinding.inflate(inflater)
}
