/*
 * Type-safe destination for the tutorial screen, with a route that defaults to "Tutorial". It is
 * encoded by TutorialDestinationSerializer, not a generated serializer.
 */
package com.dradalia.talsaro.presentation.community.navigation

import kotlinx.serialization.Serializable

/**
 * Route
정의

Type Safety
사용
 */

@Serializable(with = TutorialDestinationSerializer::class)
data class TutorialDestination(
  val route: String = CommunityDestinationRoute.TUTORIAL.route,
) {
  override fun toString(): String = "Tutorial(route=$route)"
}
