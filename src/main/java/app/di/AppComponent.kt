/*
 * Declares an interface of getters for shared objects: the token, role, member, child, class,
 * employment, partner and center repositories, the main ApiService, several use cases and stores,
 * and the user, debug and app preference stores. None of the getters take arguments, so whatever
 * implements the interface decides how each object is built and whether the same instance is
 * handed out on every call.
 */
package app.di

import api.ApiService
import app.talsaro.facade.DomainModelStore
import app.talsaro.facade.LoginDataStore
import app.talsaro.facade.LocalVariableStore
import app.talsaro.facade.SettingsRepository
import app.talsaro.facade.UploadRepository
import board.cache.AppPreference
import board.cache.DebugPreference
import board.cache.UserPreference
import com.talsaro.data.repository.AppConfigRepository
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.ChildList
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.EmploymentListStore
import com.talsaro.data.repository.PartnersItemList
import com.talsaro.data.repository.TokenStorage
import com.talsaro.data.repository.UserApi
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.MobileConfigUseCase
import com.talsaro.data.usecase.RoleUseCase
import com.talsaro.data.usecase.TokenUseCase
import com.talsaro.data.usecase.WorkTimeUseCase

interface AppComponent {

    fun getOAuthTokenRepository(): TokenStorage

    fun getRoleInfoRepository(): UserRoleState

    fun getMemberInfoRepository(): UserSession

    fun getChildListRepository(): ChildList

    fun getClassListRepository(): ClassRepository

    fun getEmploymentListRepository(): EmploymentListStore

    fun getPartnersRepository(): PartnersItemList

    fun getCenterInfoRepository(): CenterCache

    fun getKApiService(): ApiService

    fun getUserRepository(): UserApi

    fun getWorkTimeUseCase(): WorkTimeUseCase

    fun getAllInfoUseCase(): ChildUseCase

    fun getRoleUseCase(): RoleUseCase

    fun getThirdPartyTokenUseCase(): TokenUseCase

    fun getUploadVideoOnKageUseCase(): UploadRepository

    fun getDomainUseCase(): DomainModelStore

    fun getWebViewBridgeUseCase(): LocalVariableStore

    fun getLoginDataUseCase(): LoginDataStore

    /**
     * The return type, not the getter name, tells what is handed out: getLoginUseCase yields a
     * SettingsRepository, getDomainUseCase a DomainModelStore and getWebViewBridgeUseCase a
     * LocalVariableStore.
     */
    fun getLoginUseCase(): SettingsRepository

    fun getGlobalSettingRepository(): AppConfigRepository

    fun getCdnGlobalUseCase(): MobileConfigUseCase

    fun getUserPreference(): UserPreference

    fun getDebugPreference(): DebugPreference

    fun getAppPreference(): AppPreference
}
