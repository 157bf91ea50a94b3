/*
 * Serializable destination for the report-finished screen, with a route that defaults to
 * "ReportFinish".
 */
package com.dradalia.talsaro.presentation.community.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ReportFinishDestination(
  val route: String = CommunityDestinationRoute.REPORT_FINISH.route,
) {
  override fun toString(): String = "ReportFinish(route=$route)"
}
