package app.talsaro.facade

import kotlinx.coroutines.flow.Flow

/**
 * Deleting the account and checking the user's password first.
 */
interface AccountService {

    fun deleteAccount(password: String, reason: String?): Flow<LoginFailure>

    fun validatePassword(grantType: String, password: String, scope: String): Flow<LoginFailure>
}
