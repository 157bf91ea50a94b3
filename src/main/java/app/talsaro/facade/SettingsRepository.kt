package app.talsaro.facade

/**
 * The login-time refresh of the member's settings and lists (user info, center, enrollments,
 * classes, global settings, partners), injected where screens reload them;
 * com.talsaro.data.usecase.LoginUseCaseImpl does the work.
 */
interface SettingsRepository {

    suspend fun apiGlobalSetting(completed: suspend () -> Unit)

    /** checkError: whether a failing user-info request goes through the error handling. */
    suspend fun getAllInfo(
        isNewLogin: Boolean,
        useQueue: Boolean,
        withProgress: Boolean,
        checkError: Boolean = true,
        completed: suspend (code: Int) -> Unit
    )

    suspend fun getPartnerList(completed: suspend (error: Boolean) -> Unit)

    suspend fun updateAllInfo(
        ignoreErrorHandler: Boolean,
        forcedCreateDevice: Boolean,
        completed: suspend (code: Int) -> Unit
    )
}
