/*
 * Turns an integer id into a view-model operation that runs each time the object is invoked as a
 * no-argument function. Ids 0 to 2 launch update, delete and create in the view model's
 * apiCoroutineScope. Ids 3 to 5 call create, delete and update directly. Id 6 emits Unit on
 * eventSubject, and every other id calls refresh.
 */
package com.dradalia.talsaro.folder.setting

import kotlinx.coroutines.launch

class FolderSettingAction(val viewModel: FolderSettingViewModel,
                          val actionId: Int
                          ): () -> Unit {

    override operator fun invoke(){
        // Nothing checks the id up front, so an id outside 0 to 6 quietly falls through to refresh
        // instead of failing.
        when (actionId) {
            0 -> {
                viewModel.apiCoroutineScope.launch { apiFolderUpdate(viewModel) }
            }
            1 -> {
                viewModel.apiCoroutineScope.launch { apiFolderDelete(viewModel) }
            }
            2 -> {
                viewModel.apiCoroutineScope.launch { apiFolderCreate(viewModel) }
            }
            3 -> {
                // No coroutine is launched here, so this call runs on whatever thread invokes the
                // action.
                apiFolderCreate(viewModel)
            }
            4 -> {
                apiFolderDelete(viewModel)
            }
            5 -> {
                apiFolderUpdate(viewModel)
            }
            6 -> {
                viewModel.eventSubject.onNext(Unit)
            }
            7 -> {
                viewModel.refresh()
            }
            8 -> {
                viewModel.refresh()
            }
            else -> {
                viewModel.refresh()
            }
        }
    }

}
