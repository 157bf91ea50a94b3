/*
 * Completes a vote once a signature is available: it stores the signature image on the vote and
 * asks the fragment's view model to submit the survey, or shows an error toast when cancelled.
 */
package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.survey.Vote
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ResultCallback

class VoteSignatureCallback(
    private val vote: Vote,
    private val fragment: NoticeReadFragment
) : ResultCallback<ImageInfo?> {
    override fun onCancelled() {
        fragment.showToast(StringResourceIds.error_occurred)
    }

    override fun onCompleted(signature: ImageInfo?) {
        vote.signature = signature
        fragment.viewModel.apiSurveyComplete(vote)
    }
}
