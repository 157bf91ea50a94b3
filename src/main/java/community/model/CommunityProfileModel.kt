/*
 * Describes a community user profile in which every field has a default, so an empty profile has
 * profileId -1 and blank strings.
 */
package community.model

data class CommunityProfileModel(
    val   profileId : Long = -1,
    val   userNickName : String = "",
    val   profilePictureUrl : String? = null,
    val   deviceId : String = "",
    val   profileCertState : Int? = null,
    val   isRestricted : Boolean = false,
    val   restrictionUntil : String = "",
)
