/*
 * Dispatches a confirmed archive action, chosen by the integer actionType given at construction,
 * as a one-argument function that dialogs can call back. Types 0 to 4 cast the target to
 * ArchiveListFragment and launch a request closure on its apiCoroutineScope. Type 5 closes the
 * list activity, and any other value reloads the current fragment of an ArchiveListActivity. Each
 * branch casts the target without checking, so the target's class must match the chosen type or a
 * ClassCastException is thrown.
 */
package com.dradalia.talsaro.archive

import com.talsaro.data.model.draftbox.IdList
import com.talsaro.data.network.retrofit.ApiSuccess
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * actionType is fixed for the life of the callback; obj is read only by types 1 and 5.
 */
class ArchiveActionCallback(private val target: Any, private val actionType: Int) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (actionType) {
            0 -> {
                val fragment = target as ArchiveListFragment
                fragment.apiCoroutineScope.launch(block = ArchiveListFragmentApiScheduledSendClosure(fragment))
                return
            }
            1 -> {
                // Type 1 expects the Calendar picked in the schedule dialog, so a null or
                // differently typed obj throws here.
                val calendar = obj as Calendar
                val fragment = target as ArchiveListFragment
                fragment.apiCoroutineScope.launch(block = ArchiveListFragmentApiDraftToScheduledCreateClosure(fragment, calendar))
                // The send dialog is dismissed straight after the launch, without waiting for the
                // request to finish.
                fragment.sendDialog.value.dismiss()
                return
            }
            2 -> {
                val fragment = target as ArchiveListFragment
                fragment.apiCoroutineScope.launch(block = ArchiveListFragmentApiDraftDeleteClosure(fragment))
                return
            }
            3 -> {
                val fragment = target as ArchiveListFragment
                // The selection is copied into a new ArrayList, so later changes to selectedQueue
                // do not reach the IdList handed to the request.
                val idList = IdList(ArrayList(fragment.selectedQueue))
                fragment.apiCoroutineScope.launch(block = ArchiveListFragmentApiCreateScheduledToDraftClosure(fragment, idList))
                return
            }
            4 -> {
                val fragment = target as ArchiveListFragment
                fragment.apiCoroutineScope.launch(block = ArchiveListFragmentApiDraftSendClosure(fragment))
                return
            }
            5 -> {
                // The cast only checks the response's type; its contents are never read.
                obj as ApiSuccess<*>
                // Type 5 handles an already-finished send response and starts no new request: the
                // queue is cleared and the list closes with result 301, as the send request does.
                val fragment = target as ArchiveListFragment
                fragment.selectedQueue.clear()
                fragment.listActivity.setResult(301)
                fragment.listActivity.finish()
                return
            }
            else -> {
                (target as ArchiveListActivity).currentFragment.reloadList()
                return
            }
        }
    }
}
