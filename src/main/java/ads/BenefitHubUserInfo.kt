/*
 * Holds the user data for benefit hub login. toString labels it with a different class name.
 */
package ads

data class BenefitHubUserInfo(
    val userId: String,
    val userNickName: String,
    val userBirthYear: Int,
    val isB2BUser: Boolean,
) {
    override fun toString(): String = "ZenviTecBenefitHubUserInfo(userId=$userId, userNickName=$userNickName, userBirthYear=$userBirthYear, isB2BUser=${isB2BUser})"
}
