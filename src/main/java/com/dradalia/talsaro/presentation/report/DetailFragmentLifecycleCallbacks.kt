/*
 * When a ReportDetailFragment's activity is created, this callback first notifies the listener. It
 * then prepares the manager's bottom sheet controller: initialize with the manager's activity and
 * binding, then set the sheet height, then play the spring animation only if one is pending.
 * Initialization comes first, because the height and animation calls use the controller
 * afterwards.
 */
package com.dradalia.talsaro.presentation.report

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dradalia.talsaro.fragment.ReportDetailFragment

class DetailFragmentLifecycleCallbacks(
    private val listener: ReportDetailFragmentListener,
    private val manager: ReportDetailManager
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentActivityCreated(fm: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(fm, fragment, savedInstanceState)
        // Other fragments on the same FragmentManager are ignored.
        if (fragment is ReportDetailFragment) {
            listener.onDetailFragmentCreated()
            manager.bottomSheetController.initialize(manager.mActivity, manager.binding)
            manager.bottomSheetController.setBottomSheetBehaviorHeight()
            if (manager.pendingSpringAnimation) {
                manager.bottomSheetController.showSpringAnimation()
            }
        }
    }
}
