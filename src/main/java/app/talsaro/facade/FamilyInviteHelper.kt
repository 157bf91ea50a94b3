/*
 * Declares the family-invite operations: a pair for encoding and decoding usernames, an
 * availability check, invite message builders and the invite URL.
 */
package app.talsaro.facade

/**
 * Family invite links and messages.
 */
interface FamilyInviteHelper {

    fun encodeEun(username: String): String

    fun decodeEun(encodedUsername: String): String

    fun canUsingFamilyInvite(): Boolean

    fun getFamilyInviteMessage(formatString: String): String

    fun getFamilyInviteOnBoardingMessage(formatString: String): String

    fun getInviteUrl(): String
}
