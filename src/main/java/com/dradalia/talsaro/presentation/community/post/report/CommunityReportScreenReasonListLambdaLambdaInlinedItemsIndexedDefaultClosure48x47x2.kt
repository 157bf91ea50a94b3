/*
 * Returns null for every index, but reads items[index] first, so an out-of-range index throws.
 */
package com.dradalia.talsaro.presentation.community.post.report

import community.model.CommunityReportTypeModel

class CommunityReportScreenReasonListLambdaLambdaInlinedItemsIndexedDefaultClosure48x47x2(
    private val items: List<CommunityReportTypeModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
