/*
 * Dispatches a single callback on kind, casting target to whatever type that branch needs and
 * using itemId as that branch's id. Kind 0 maps an emoticon detail response into a DataResult, and
 * kind 1 selects and disconnects a kid connection. Kind 2 appends a meal-list page, kind 3
 * confirms a poll, kind 4 closes a medication reply screen, kind 5 deletes an urgent notice, and
 * any other kind saves an edited one. Only kinds 0 and 2 read the result argument, and every call
 * returns Unit.
 */
package com.talsaro.data.datasource.emoticon

import analytics.GoogleAnalyticsTracker
import com.talsaro.data.model.emoticon.EmoticonDetailWithImageModel
import com.talsaro.data.model.meal.MealList
import com.talsaro.data.model.urgentnotice.UrgentNotice
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.domain.datasource.DataResult
import com.talsaro.domain.datasource.RemoteSuccess
import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel
import com.dradalia.talsaro.meal.MealListLoadedEvent
import com.dradalia.talsaro.meal.MealListResetEvent
import com.dradalia.talsaro.meal.MealListViewModel
import com.dradalia.talsaro.meal.MealSupplier
import com.dradalia.talsaro.poll.PollWriteActivity
import com.dradalia.talsaro.presentation.medication.MedicationReplyActivity
import com.dradalia.talsaro.urgentnotice.UrgentNoticeReadFragment
import com.dradalia.talsaro.urgentnotice.UrgentNoticeWriteFragment
import app.databinding.UrgentNoticeWriteBinding
import logging.LazyLogFacade
import app.mapper.asDomainModel

class ResponseHandler(private val itemId: Int, private val target: Any?, private val kind: Int) :
    (Any?) -> Any {

    /**
     * Takes target before itemId; the differing parameter order keeps its signature distinct from
     * the primary constructor.
     */
    constructor(target: Any?, itemId: Int, kind: Int) : this(itemId, target, kind)

    override fun invoke(result: Any?): Any {
        when (kind) {
            0 -> {
                val resp = result as ApiSuccess<*>
                // Same mapping as the emoticon detail success path: a null body leaves target
                // unchanged.
                resp.body?.let {
                    val domainModel =
                        (it as EmoticonDetailWithImageModel).asDomainModel(itemId)
                    (target as DataResult).apply {
                        resultKey = RemoteSuccess
                        value = domainModel
                    }
                }
            }
            1 -> {
                val model = target as KidConnectionManagementViewModel
                model.select(itemId)
                model.disconnect(itemId)
            }
            2 -> {
                val resp = result as ApiSuccess<*>
                val model = target as MealListViewModel
                model.loadingCompleted(true)
                val body = resp.body as MealList?
                if (body != null) {
                    LazyLogFacade.d(model.tag, MealSupplier(body, 0))
                    val previous = body.previous
                    val emptyState = model.emptyListState
                    val meals = model.mealList
                    // starting over from the first page
                    if (previous < 1 && model.currentPage == 1 && model.nextPage == 1) {
                        // For example, previous 0 with currentPage and nextPage both 1 clears the
                        // old meals and fires a reset before this page's results are appended; any
                        // later page only appends.
                        meals.clear()
                        emptyState.value = meals.isEmpty()
                        model.fireEvent(MealListResetEvent)
                    }
                    for (meal in body.results) {
                        meal.createMenuImageList(model.menuImageConfig)
                        meals.add(meal)
                    }
                    // nextPage takes the body's next value, and the empty state is recomputed
                    // after appending, so a first page with three meals ends with emptyState
                    // false.
                    val nextPage = body.next
                    model.nextPage = nextPage
                    emptyState.value = meals.isEmpty()
                    model.fireEvent(MealListLoadedEvent(meals, nextPage, itemId))
                }
            }
            3 -> {
                (target as PollWriteActivity).onConfirmed(itemId)
            }
            4 -> {
                val activity = target as MedicationReplyActivity
                // 404 is passed on as the activity result code before finishing; any other itemId
                // finishes without setting one.
                if (itemId == 404) {
                    activity.setResult(404)
                }
                activity.finish()
            }
            5 -> {
                GoogleAnalyticsTracker.trackEvent("popup", "ok", "deleteEmergency")
                // The analytics event is tracked even when itemId is -1, which skips the delete.
                if (itemId != -1) {
                    (target as UrgentNoticeReadFragment).viewModel().apiUrgentNoticeDelete(itemId)
                }
            }
            else -> {
                val notice = UrgentNotice()
                val fragment = target as UrgentNoticeWriteFragment
                // Title and content are read from the write form's subject and content fields
                // before being sent with itemId.
                notice.title = (fragment.binding() as UrgentNoticeWriteBinding).edtSubject.text.toString()
                notice.content = (fragment.binding() as UrgentNoticeWriteBinding).edtContent.text.toString()
                fragment.viewModel().apiUrgentNoticeModify(itemId, notice)
                GoogleAnalyticsTracker.trackEvent("popup", "overWrite", "emergency|saveFail")
            }
        }
        return Unit
    }
}
