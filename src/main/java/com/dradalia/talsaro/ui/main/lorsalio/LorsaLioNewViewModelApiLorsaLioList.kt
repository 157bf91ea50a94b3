/*
 * Loads one page of the list into LorsaLioNewViewModel and saves the returned next and previous
 * cursors on it. It sends nextPage as the "page" query only when nextPage is non-empty, so a null
 * or empty cursor requests the first page. A reply with no previous cursor counts as the first
 * page, so the list is reset before the results are appended. It then emits SwapLorsaLio, followed
 * by LoadingFooter(true) while a next cursor exists.
 */
package com.dradalia.talsaro.ui.main.lorsalio

import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess

private suspend fun LorsaLioNewViewModel.apiLorsaLioList() {
    val query = HashMap<String, String>().apply {
        nextPage?.let {
            if (it.isNotEmpty()) {
                this["page"] = it
            }
        }
    }
    lorsaLioApi.getLorsaLioList(query)
        .onSuccess { ret ->
            with(ret.body) {
                this?.let {
                    nextPage = it.next
                    previousPage = it.previous

                    nonReadPostIds.clear()

                    if (previousPage.isNullOrEmpty()) {
                        lorsaLioList.clear()
                        if (it.results.isNotEmpty()) {
                            latestAlarmId = it.results[0].id
                            updateBadgeTimeStamp()
                        }
                    }
                    lorsaLioList.addAll(it.results)

                    if (lorsaLioList.isNotEmpty()) {
                        // nonReadPostIds was cleared above, so it is rebuilt over the whole
                        // accumulated list on every page; e.g. with nonReadPostId 10, ids 12, 11
                        // and 9 give 12 and 11.
                        lorsaLioList.forEach { model ->
                            if (model.id > nonReadPostId) {
                                nonReadPostIds.add(model.id)
                            }
                        }
                    }
                    setLoading(false)

                    listEvent.value = SwapLorsaLio(lorsaLioList, previousPage.isNullOrEmpty())
                    if (nextPage.isNullOrEmpty().not()) {
                        listEvent.value = LoadingFooter(true)
                    }
                }
            }
        }
        .onFailure {
            onFailureNetworkError()
        }
}
