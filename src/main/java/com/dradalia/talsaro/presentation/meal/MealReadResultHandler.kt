/*
 * Runs one of several meal-screen callbacks, picked by caseIndex when the handler is invoked with
 * a single argument, so one class can serve as a success, failure or dialog listener. Each case
 * casts p1 to the type it expects and then changes viewModel state or fires events, so caseIndex
 * and argument type must match.
 */
package com.dradalia.talsaro.presentation.meal

import com.talsaro.data.model.center.CenterOptionModel
import com.talsaro.data.model.meal.MealModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmAction

/**
 * caseIndex is fixed at construction and selects the branch for every invoke, so a mismatched
 * argument fails its cast with ClassCastException.
 */
class MealReadResultHandler(private val viewModel: MealReadViewModel, private val caseIndex: Int) :
    Function1<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any {
        return when (caseIndex) {
            // Cases 0 and 1 delegate to static helpers and pass the view model explicitly.
            0 -> `MealReadViewModel$requestMeal$1`.requestMealOnSuccess(viewModel, p1 as ApiSuccess<*>)

            1 -> `MealReadViewModel$requestMeal$1`.requestMealOnFailure(viewModel, p1 as ApiFailure)

            2 -> with(viewModel) {
                val result = p1 as ApiSuccess<*>
                // Only code 200 is handled here, so any other success code leaves mealStates
                // unchanged.
                when (result.code) {
                    200 -> {
                        val model = result.body as CenterOptionModel?
                        if (!(model?.openedMealItemList.isNullOrEmpty())) {
                            mealStates.run {
                                // Clearing and refilling in place keeps the same list instance, so
                                // anything holding mealStates sees the new items.
                                clear()
                                addAll(model!!.openedMealItemList)
                            }
                        }
                    }
                }
                Unit
            }

            3 -> with(viewModel) {
                val result = p1 as ApiSuccess<*>
                (result.body as MealModel?)?.let { model ->
                    model.createMenuImageList(menuImageList = mealStates)

                    // meal is assigned before UpdateData is built, so the view state holds the
                    // newly loaded model.
                    meal = model
                    fireEvent(UpdateUI(mealStates))
                    fireEvent(UpdateData(MealViewState(meal, myRoleRepository.amIParent())))
                }
                Unit
            }

            4 -> with(viewModel) {
                val result = p1 as ApiFailure
                (savedStateHandle.get<Long>("_itemIdOnLorsaLio") ?: 0L).let { modelIdOnAlarm ->
                    var hasBeenDeleted = false
                    // 404 shows the dialog whatever the saved id is; 403 fires MealReadErrorEvent
                    // only when the saved id is above 0, and a missing key counts as 0; any other
                    // code returns false.
                    if (result.code == 404)
                        hasBeenDeleted = true
                    else if (modelIdOnAlarm > 0L) {
                        when (result.code) {
                            403 -> {
                                fireEvent(MealReadErrorEvent)
                                return@with true
                            }
                        }
                    }

                    if (hasBeenDeleted) {
                        // The confirm listener is a new handler with caseIndex 5, which reaches
                        // the else branch and so must be given a String.
                        showConfirmDialog(titleResId = 0,
                            contentResId = StringResourceIds.deleted_notice_item,
                            confirm = ConfirmAction(resText = StringResourceIds.confirm,
                                listener = MealReadResultHandler(this, 5)::invoke),
                            null, null, Cancelable(false, false))

                        return@with true
                    }
                }
                return@with false
            }

            else -> with(viewModel) {
                // The cast only checks the argument type; the value is not used further.
                p1 as String
                fireEvent(FinishWithResultCode(301))
                Unit
            }
        }
    }
}
