/*
 * Routes child call list callbacks to view model logic, choosing the branch by the kind fixed at
 * construction. Kind 0 handles throttled UI actions and returns Unit. Kinds 1 to 5 pass an API
 * result to the matching handler and return its value, and any other kind passes an error message
 * to onUpdateCheckError. Each event is cast to the type its kind expects, so a mismatched event
 * throws ClassCastException.
 */
package com.dradalia.talsaro.datacall.call.child

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.presentation.core.StableConstants
import kotlinx.coroutines.launch

private class CallbackRouter(
    private val viewModel: CallListChildViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        when (kind) {
            0 -> {
                val state = event as StableConstants
                when (state) {
                    is ThrottleClickChild -> {
                        viewModel.selectedChild = viewModel.getChildAt(state.position)
                        // If there is no child at that position or no parent, the user id falls
                        // back to 0 and the name to an empty string, and the device list is still
                        // requested with them.
                        val userId: Long = viewModel.getChildAt(state.position)?.parent?.id ?: 0L
                        val name: String = viewModel.getChildAt(state.position)?.parentName ?: ""
                        viewModel.apiCoroutineScope.launch {
                            viewModel.getDeviceList(userId, name)
                        }
                    }

                    is ThrottleClassOpening -> {
                        val classes = viewModel.classes
                        // currentClass is null when no class matches the selected id.
                        val currentClass = classes.find { it.id == viewModel.getSelectedClassId() }
                        viewModel.fireEvent(ClassOpening(classes, currentClass))
                    }
                }
                return Unit
            }

            1 -> return handleNetworkError(viewModel, event as ApiFailure)
            2 -> return onAvailableCallError(viewModel, event as ApiFailure)
            3 -> return onChildListLoaded(viewModel, event as ApiSuccess<Any>)
            4 -> return onClassListLoaded(viewModel, event as ApiSuccess<Any>)
            5 -> return viewModel.onDeviceListError(event as ApiFailure)
            else -> return viewModel.onUpdateCheckError(event as String)
        }
    }
}
