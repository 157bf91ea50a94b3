package app.talsaro.facade

import kotlinx.coroutines.flow.Flow

/**
 * Account deletion and the password check before it; each emits the failures it meets.
 */
interface AccountService {

    fun deleteAccount(password: String, reason: String?): Flow<LoginFailure>

    fun validatePassword(grantType: String, password: String, scope: String): Flow<LoginFailure>
}
