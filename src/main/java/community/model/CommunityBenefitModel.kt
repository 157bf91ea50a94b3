/*
 * Holds two optional benefit messages, each defaulting to null.
 */
package community.model

data class CommunityBenefitModel(
    val missionActionMessage: String? = null,
    val rewardMessage: String? = null,
)
