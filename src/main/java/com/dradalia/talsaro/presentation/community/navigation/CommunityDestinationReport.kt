/*
 * Navigation argument that names reported content by type and id, with route defaulting to the
 * REPORT route, encoded through CommunityDestinationReportSerializer.
 */
package com.dradalia.talsaro.presentation.community.navigation

import kotlinx.serialization.Serializable

@Serializable(with = CommunityDestinationReportSerializer::class)
data class CommunityDestinationReport(
    val contentsType: String,
    val contentsId: Long,
    val route: String = CommunityDestinationRoute.REPORT.route
) {
    override fun toString(): String =
        "Report(contentsType=$contentsType, contentsId=$contentsId, route=$route)"
}
