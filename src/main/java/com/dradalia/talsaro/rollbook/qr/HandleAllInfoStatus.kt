package com.dradalia.talsaro.rollbook.qr

/**
 * Called with the response status after all info has been loaded from the server.
 */
internal suspend fun RollbookMainViewModel.handleAllInfoStatus(status: Int) {
    // The feature flag is refreshed on every status, including failures; only the child-care
    // children call is gated on success.
    updateFeatureFlag()

    if (status == 200) {
        apiChildCareChildren()
    }
}
