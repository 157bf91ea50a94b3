/*
 * Fetches one page of members who have not completed the survey and merges it into the view
 * model's non-participation list. It sends vm.next as the page to request and then stores the
 * response's next and previous links, so each call moves one page forward. After updating the list
 * it fires three events in order: the swapped list, the tab count and the UI state.
 */
package com.dradalia.talsaro.presentation.notice.participation

import com.talsaro.data.model.survey.UnCompletedMemberList
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.SurveyRepositoryImpl
import kotlinx.coroutines.CoroutineScope

internal class ParticipationViewModelApiUncompletedListClosure(
    private val vm: ParticipationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val parameters = HashMap<String, String>()
        parameters.apply {
            // Limits the request to entries whose completed value is False.
            put("completed", "False")
        }
        vm.next?.let {
            parameters.put("page", it)
        }

        val result =
            (vm.surveyRepository as SurveyRepositoryImpl).getSurveyUncompletedList(vm.wrId, parameters)
        result.onSuccess { response ->
            val uncompletedMemberList = response.body as UnCompletedMemberList?
            if (uncompletedMemberList != null) {
                vm.next = uncompletedMemberList.next
                vm.prev = uncompletedMemberList.previous

                // An empty previous link means this is the first page, so the list is replaced
                // rather than appended to.
                if (vm.prev.isNullOrEmpty()) {
                    vm.listNonParticipation.clear()
                }

                vm.listNonParticipation.addAll(uncompletedMemberList.results)

                vm.fireEvent(SwapNonParticipation(vm.listNonParticipation))

                vm.fireEvent(UpdateNonParticipateTabCount(uncompletedMemberList.unCompletedCount))

                // The first argument stays true while a next link remains.
                vm.fireEvent(
                    UpdateNonParticipateUi(
                        vm.next != null,
                        uncompletedMemberList.unCompletedCount,
                    )
                )
            }

            // Reset once the call succeeds; the failure branch below resets it as well, so the
            // paging listener can request pages again.
            vm.isLoading = false
        }
            .onFailure {
                vm.isLoading = false
                false
            }
    }
}
