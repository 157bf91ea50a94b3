/*
 * Maps each UserApi operation onto one ApiService endpoint, passing arguments through unchanged
 * and adding no checks, caching or retries of its own. The class holds no state besides the
 * injected apiService, and no method here depends on another having run first.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.afterschool.FavoriteProgramListUpdate
import com.talsaro.data.model.user.PasswordModel
import com.talsaro.data.model.user.SettingPushModel
import com.talsaro.data.model.user.UserModel
import com.talsaro.data.model.user.ValidationPasswordModel
import java.util.HashMap

/**
 * Repository for user and account calls. Each method runs one ApiService call inside apiHandler
 * from BaseRepository, so results and errors come back in the form BaseRepository sets, not as raw
 * responses.
 */
class UserRepositoryImpl(kApiService: ApiService) : BaseRepository(), UserApi {
    @JvmField
    val apiService: ApiService = kApiService

    /**
     * Return types are inferred from apiHandler, so changing its result type changes every
     * signature here, and each must still match UserApi.
     */
    override suspend fun createUserAccount(user: UserModel) = apiHandler {
        apiService.user_account(user)
    }

    /**
     * Both strings go to deleteAccount in this order, with no empty or blank check.
     */
    override suspend fun deleteUserAccount(
        password: String,
        description: String
    ) = apiHandler {
        apiService.deleteAccount(password, description)
    }

    override suspend fun getExistUserId(userId: String) = apiHandler {
        apiService.user_id_check(userId)
    }

    override suspend fun getUser() = apiHandler {
        apiService.user()
    }

    override suspend fun getUserFavoritePrograms() = apiHandler {
        apiService.user_favorite_programs()
    }

    override suspend fun getUserInfo() = apiHandler {
        apiService.user_getinfo()
    }

    /**
     * The map is sent as given, so its keys and Int values must already be in the shape
     * user_partners expects.
     */
    override suspend fun getUserPartners(map: HashMap<String, Int>) = apiHandler {
        apiService.user_partners(map)
    }

    override suspend fun getUserPushSettings() = apiHandler {
        apiService.user_settings_push()
    }

    override suspend fun getUserToken() = apiHandler {
        apiService.getUserToken()
    }

    override suspend fun getValidatePassword(model: ValidationPasswordModel) = apiHandler {
        apiService.passwordValidation(model)
    }

    override suspend fun updateChangeUserPassword(pwd: PasswordModel) = apiHandler {
        apiService.user_change_password(pwd)
    }

    /**
     * Takes the same UserModel as createUserAccount but calls a different endpoint.
     */
    override suspend fun updateUser(user: UserModel) = apiHandler {
        apiService.user_update(user)
    }

    override suspend fun updateUserChangePasswordNext() = apiHandler {
        apiService.user_change_password_next()
    }

    /**
     * Agree and disagree are separate calls with no argument, so neither reads the current
     * subscription state first.
     */
    override suspend fun updateUserEventAgreeSubscription() = apiHandler {
        apiService.user_event_agree_subscription()
    }

    override suspend fun updateUserEventDisagreeSubscription() = apiHandler {
        apiService.user_event_disagree_subscription()
    }

    override suspend fun updateUserFavoriteProgram(favoriteProgramSetList: FavoriteProgramListUpdate) = apiHandler {
        apiService.user_favorite_update(favoriteProgramSetList)
    }

    /**
     * The model is sent as given.
     */
    override suspend fun updateUserPushSettings(settingPushModel: SettingPushModel) = apiHandler {
        apiService.user_settings_push_update(settingPushModel)
    }
}
