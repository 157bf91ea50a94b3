package app.talsaro.facade

/**
 * The family invite: whether the user may invite, the invite message and link, and the encoded
 * user name the link carries.
 */
interface FamilyInviteHelper {

    fun encodeEun(username: String): String

    fun decodeEun(encodedUsername: String): String

    fun canUsingFamilyInvite(): Boolean

    fun getFamilyInviteMessage(formatString: String): String

    fun getFamilyInviteOnBoardingMessage(formatString: String): String

    fun getInviteUrl(): String
}
