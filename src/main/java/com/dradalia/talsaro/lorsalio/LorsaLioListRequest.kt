/*
 * Loads one page of the LorsaLio list for a LorsaLioFragment. invoke builds the query parameters
 * from the fragment's nextUrl and calls the fragment's repository. The handler given to onSuccess
 * passes any non-null body back to fragment.onSuccessGetLorsaLioList.
 */
package com.dradalia.talsaro.lorsalio

import com.talsaro.data.model.lorsalio.LorsaLioList
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onSuccess

internal class LorsaLioListRequest(private val fragment: LorsaLioFragment) {
    suspend operator fun invoke() {
        val params: HashMap<String, Any?> = HashMap()
        val nextUrl: String? = fragment.nextUrl
        // With no nextUrl the map stays empty, so the request is sent without a "page" entry.
        if (nextUrl != null) {
            params["page"] = nextUrl
        }
        fragment.lorsaLioRepository.getLorsaLioList(params)
            .onSuccess(object : Function1<ApiSuccess<LorsaLioList>, Unit> {
                override fun invoke(data: ApiSuccess<LorsaLioList>) {
                    handleLorsaLioResponse(fragment, data)
                }
            })
    }

    companion object {
        private fun handleLorsaLioResponse(
            fragment: LorsaLioFragment,
            data: ApiSuccess<LorsaLioList>
        ) {
            // A success response whose body is null is dropped, and the fragment is not called.
            data.body?.let {
                fragment.onSuccessGetLorsaLioList(
                    it
                )
            }
        }
    }
}
