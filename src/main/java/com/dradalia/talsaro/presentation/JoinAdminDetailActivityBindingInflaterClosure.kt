/*
 * Inflates the join admin detail screen's view binding from a LayoutInflater, as a function object
 * that delegates to the binding's inflate.
 */
package com.dradalia.talsaro.presentation

import android.view.LayoutInflater
import app.databinding.ActivityJoinAdminDetailBinding

/**
 * [ActivityJoinAdminDetailBinding] 을 생성하는 inflater.
 */
internal object JoinAdminDetailActivityBindingInflaterClosure : (LayoutInflater) -> ActivityJoinAdminDetailBinding {
    override operator fun invoke(layoutInflater: LayoutInflater): ActivityJoinAdminDetailBinding =
        ActivityJoinAdminDetailBinding.inflate(layoutInflater)
}
