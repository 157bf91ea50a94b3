package app.talsaro.facade

import app.model.LoginData

/**
 * The logins saved on the device (user id, tokens, nickname), as the entry, login and main screens read them.
 */
interface LoginDataStore {

    suspend fun deleteLoginData(userIdKey: String?)

    suspend fun getCurrentLogin(userIdKey: String?): LoginData?

    suspend fun getLoginDataList(): MutableList<LoginData>

    suspend fun getNicknameLoginData(isTrial: Boolean, userIdKey: String?): String

    suspend fun getSaveTokenIdList(): MutableList<LoginData>

    suspend fun getTotalLoginCount(): Int

    suspend fun isNotSaveToken(userIdKey: String?): Boolean

    suspend fun updateLoginData(userId: String?, aToken: String?, rToken: String?)

    suspend fun updateNicknameByUserId(nickname: String?)

    suspend fun updateTokenByUserId(userId: String?, aToken: String?, rToken: String?)
}
