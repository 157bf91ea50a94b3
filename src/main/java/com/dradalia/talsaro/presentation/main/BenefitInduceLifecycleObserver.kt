/*
 * Stops the benefit view's animation whenever the observed lifecycle owner pauses; no other
 * lifecycle event is handled here.
 */
package com.dradalia.talsaro.presentation.main

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class BenefitInduceLifecycleObserver(
    private val benefitView: MainProfileBenefitInduceView
) : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        benefitView.stopAnimation()
    }
}
