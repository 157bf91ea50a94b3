/*
 * Supplies values for MainActivity on demand; caseIndex picks whether invoke builds a
 * RoleListAdapter, gets a Glide request manager, triggers the activity's requester, or returns a
 * log message string. Nothing is cached here, and each invoke reads the activity's current state
 * again, so log strings reflect values at the moment of the call.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.bumptech.glide.Glide
import com.dradalia.talsaro.adapter.RoleListAdapter
import logging.LazyLogFacade

/**
 * Lazy initializers and log message suppliers of MainActivity, chosen by caseIndex
 */
class MainActivityLazySupplier(
    val activity:  MainActivity,
    val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val activity = activity
            val memberInfo = activity.memberInfoRepository
            val centerInfo = activity.centerInfoRepository
            val allInfo = activity.allInfoUseCase
            val roleInfo = activity.roleInfoRepository
            // Each invocation constructs a new adapter from the activity's current repositories
            // and use case.
            RoleListAdapter(activity, activity, true, true, memberInfo, centerInfo, allInfo, roleInfo)
        }
        1 -> {
            val activity = activity
            // Glide.with ties the returned request manager to the activity's lifecycle.
            val glidex = Glide.with(activity)
            glidex
        }
        2 -> {
            val activity = activity
            val mainDataAdapter = activity.mainDataAdapter
            // Caller info is gathered when this supplier runs, not when it was created.
            val caller = LazyLogFacade.getCallerInfo()
            "[main] fragmentUpdateUI, onMainEventListener: $mainDataAdapter by $caller"
        }
        3 -> {
            val activity = activity
            // Called for its side effect, so this case yields Unit.
            activity.requester.onRequest()
            Unit
        }
        4 -> {
            val activity = activity
            val label = activity.mainBottomNavigationViewController.getCurrentLabel()
            "[main] onSaveInstanceState, getCurrentLabel:" + label
        }
        5 -> {
            val activity = activity
            val viewModel = activity.viewModel
            "[main_vm] $viewModel"
        }
        else -> {
            val activity = activity
            val savedTabLabel = activity.viewModel.savedTabLabel
            "[main] savedTabLabel:" + savedTabLabel
        }
    }
}
