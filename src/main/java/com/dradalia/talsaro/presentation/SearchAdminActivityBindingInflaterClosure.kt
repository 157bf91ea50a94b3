package com.dradalia.talsaro.presentation

import android.view.LayoutInflater
import databinding.ActivityJoinAdminFindBinding

/**
 * Stateless, so one shared object serves as the binding factory for SearchAdminActivity.
 */
object SearchAdminActivityBindingInflaterClosure : (LayoutInflater) -> ActivityJoinAdminFindBinding {

    override fun invoke(inflater: LayoutInflater): ActivityJoinAdminFindBinding =
        ActivityJoinAdminFindBinding.inflate(inflater)
}
