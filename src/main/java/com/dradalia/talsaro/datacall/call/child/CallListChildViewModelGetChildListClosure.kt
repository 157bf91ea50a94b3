/*
 * Loads one page of children for the call list and merges it into the displayed items. invoke
 * picks the center, builds paging and class filters from the view model's cursor and selected
 * class, and requests the page. onChildListLoaded stores the new next and previous cursors,
 * rebuilds or extends the item list, and publishes it as a ChildListUpdate. The next cursor from
 * one response becomes the page parameter of the following invoke.
 */
package com.dradalia.talsaro.datacall.call.child

import com.talsaro.data.model.datacall.call.CallUserList
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.KinolinkRepositoryImpl
import com.dradalia.talsaro.datacall.call.child.CallListChildViewModel.CallListChildItem
import event.ChildListUpdate
import app.ui.event.LoadingProgress
import kotlinx.coroutines.CoroutineScope

internal class CallListChildViewModelGetChildListClosure(
    private val viewModel: CallListChildViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Called on a success call api
     * @param response ApiSuccess<*>
     */
    private fun onChildListLoaded(response: ApiSuccess<*>){
        (response.body as CallUserList?)?.also{ userList ->
            viewModel.fireEvent(LoadingProgress(false))

            // Both cursors must be stored before the check below, which reads the previous cursor
            // to tell a first page from a later one.
            viewModel.setNext(userList.next)
            viewModel.setPrev(userList.previous)

            var list: List<CallListChildItem> = viewModel.copy(viewModel.childs).toList()

            // On the first page the copied items are dropped and the list restarts with a header
            // and a filter row, so a refetch does not duplicate old rows; for example, 20 results
            // give 22 items.
            if (viewModel.getPrev().isNullOrEmpty()) {
                val headerList = mutableListOf<CallListChildItem>()
                list = headerList
                headerList.add(CallListChildItem(CallListChildItem.ViewType.TYPE_HEADER))
                headerList.add(
                    CallListChildItem(
                        CallListChildItem.ViewType.TYPE_FILTER,
                        viewModel.currentClass
                    )
                )

                viewModel.setRefresh(true)
            }

            (userList.results.takeUnless { it.isNullOrEmpty() }
                ?.let{ childs ->
                    list + childs.map{
                        CallListChildItem(CallListChildItem.ViewType.TYPE_CHILD, it)
                    }
                } ?: (list + viewModel.emptyItem)
            ).let{
                // If the results are null or empty, emptyItem is appended instead of child rows;
                // in either case only the first occurrence of loadingItem is removed.
                if (it.contains(viewModel.loadingItem)){
                    return@let it - viewModel.loadingItem
                }
                return@let it
            }.also{ result ->
                viewModel.callChildListEvent.value = ChildListUpdate(viewModel.applyChildItems(result))
            }

            viewModel.setLoading(false)
        }
    }

    /**
     *  call server for the list of children
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Nursery roles use their own center; other roles use the current class's center, or 0
        // when no class is set yet.
        val centerNo = if (viewModel.roleInfo.amINursery()) viewModel.roleInfo.centerNo else viewModel.currentClass?.centerId ?: 0L
        val params: HashMap<String, String> = hashMapOf("page_size" to "20")

        viewModel.getNext().takeIf { page -> page?.isNotEmpty() == true }
            ?.also{ page ->
                params["page"] = "$page"
            }

        // A negative id, such as the -1 all-classes entry, sends no cls filter.
        viewModel.getSelectedClassId()
            .takeIf { classId -> classId >= 0 }
            ?.also{ classId ->
                params["cls"] = "$classId"
            }

        (viewModel.kinolinkRepository as KinolinkRepositoryImpl)
            .getKinolinkChildlist(centerNo, params).onSuccess(::onChildListLoaded)
    }
}
