/*
 * A callback whose action is chosen by kind: kind 0 applies a DispatchUpdates diff to the
 * activity's recycler adapter and scrolls to the top after a refresh, and any other kind opens the
 * CheckOverCall payload's button link.
 */
package com.dradalia.talsaro.datacall.recenthistory

import app.ui.event.CheckOverCall
import app.databinding.RecentHistoryBindingBase

class ConfirmCancelListener(
    val activity: RecentHistoryListActivity,
    val payload:Any?,
    val kind:Int): Function1<Any?, Unit>{
    override fun invoke(p1: Any?) {
        when (kind){
            0->{
                val diffResult = (p1 as DispatchUpdates).diffResult
                (activity.binding as RecentHistoryBindingBase).let { binding->
                    binding.recyclerView.adapter?.let {
                        diffResult.dispatchUpdatesTo(it)
                        (payload as RecentHistoryViewModel).apply {
                            // isRefresh is cleared before scrolling, so only the first diff after
                            // a refresh jumps to position 0.
                            if (isRefresh) {
                                isRefresh = false
                                binding.recyclerView.scrollToPosition(0)
                            }
                        }

                    }
                }
            }
            else->{
                p1 as Boolean
                activity.startKbrowser((payload as CheckOverCall).data.btnLink)
            }
        }
    }
}
