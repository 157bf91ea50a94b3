/*
 * Maps a sign-up kind to the purpose screen's header string ids and its purpose cards. Only
 * "kindergarten" has content; any other kind gets a pair of 0 ids and an empty list.
 */
package com.dradalia.talsaro.presentation.join.purpose

import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import consent.PurposeModel

class JoinPurposeViewModel : BaseViewModel() {

    fun getHeaderRes(kind: String): Pair<Int, Int> =
        when (kind) {
            "kindergarten" -> StringResourceIds.join_purpose_title to StringResourceIds.join_purpose_desc
            else -> 0 to 0
        }

    /**
     * The order of this list fixes positions 0 to 2, which the purpose screen forwards as
     * "purpose". JoinSelectMenuListActivity maps those indexes back to the same three title
     * strings, so reordering here must be matched there.
     */
    fun getPurposeList(kind: String): List<PurposeModel> =
        when (kind) {
            "kindergarten" -> listOf(
                PurposeModel(
                    DrawableResourceIds.vic_efficient,
                    StringResourceIds.join_purpose_efficient_title,
                    StringResourceIds.join_purpose_efficient_desc
                ),
                PurposeModel(
                    DrawableResourceIds.vic_community,
                    StringResourceIds.join_purpose_communication_title,
                    StringResourceIds.join_purpose_communication_desc
                ),
                PurposeModel(
                    DrawableResourceIds.vic_activity,
                    StringResourceIds.join_purpose_promotion_title,
                    StringResourceIds.join_purpose_promotion_desc
                )
            )
            else -> emptyList()
        }

}
