/*
 * Fetches the center's classes page by page and builds the class filter list. invoke requests one
 * page of up to 500 classes. onClassListLoaded resets both class lists on the first page, appends
 * each page's results, and requests the following page while next is positive. Only after the last
 * page does it select the first entry and fire SelectClass.
 */
package com.dradalia.talsaro.datacall.call.child

import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.classes.ClassListResponse
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.ClassRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.CoroutineScope

internal class CallListChildViewModelGetClassListClosure(
    private val page: Int,
    private val viewModel: CallListChildViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Called on a success call api
     * @param response ApiSuccess<*>
     */
    private fun onClassListLoaded(response: ApiSuccess<*>){
        (response.body as ClassListResponse?)?.also{ response ->
            if (response.previous < 1){
                // A previous value below 1 marks the first page, so both lists are rebuilt with a
                // synthetic all-classes entry of id -1 in front.
                viewModel.classListStore.clear()
                viewModel.classes.clear()
                viewModel.classes.add(
                    ClassModel().apply {
                        id = -1
                        name = ViewUtils.getString(StringResourceIds.calllist_child_all_class)
                    }
                )
            }

            // results must be present; a null list throws here.
            response.results!!.takeUnless{ it.isEmpty() }
                ?.also{ results ->
                    viewModel.classListStore.addAll(results)
                    viewModel.classes.addAll(results)
                }

            // Returning here defers selection: if page 1 reports next = 2, getClassList(2) runs,
            // and selection waits for a page whose next is not positive.
            response.next.takeIf { it > 0 }
                ?.also{ next ->
                    viewModel.getClassList(next)
                    return
                }

            // Index 0 is the all-classes entry added on the first page.
            viewModel.currentClass = viewModel.classes[0]
            viewModel.fireEvent(SelectClass(viewModel.classes[0]))
        }
    }

    override suspend fun invoke(scope: CoroutineScope){
        val parameters: HashMap<String, Int> = hashMapOf()
        parameters["page"] = page
        parameters["page_size"] = 500

        (viewModel.classService as ClassRepositoryImpl).classList(viewModel.roleInfo.centerNo, parameters).onSuccess(::onClassListLoaded)
    }
}
