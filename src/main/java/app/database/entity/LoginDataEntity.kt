/*
 * Holds one login record as nullable fields; pid defaults to null, and the companion assigns a
 * fixed position to every other field.
 */
package app.database.entity

data class LoginDataEntity(
    val pid: Int? = null,
    val id: String?,
    val aToken: String?,
    val rToken: String?,
    val loginCount: Int?,
    val lastLoginDate: Long?,
    val nickname: String?,
) {

    /**
     * Positions run from 1 for id to 6 for nickname, in declaration order; pid gets no position.
     */
    companion object {
        const val TABLE_INDEX_ID = 1
        const val TABLE_INDEX_ATOKEN = 2
        const val TABLE_INDEX_RTOKEN = 3
        const val TABLE_INDEX_LOGIN_COUNT = 4
        const val TABLE_INDEX_LAST_LOGIN_DATE = 5
        const val TABLE_INDEX_NICKNAME = 6
    }
}
