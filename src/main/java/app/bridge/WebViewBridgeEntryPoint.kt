/*
 * Exposes ten dependencies from the application-level component as properties that Hilt
 * implements. An instance is obtained through EntryPoints or EntryPointAccessors with the
 * application context, and each property is read on demand. Every property type needs a binding
 * installed in SingletonComponent, or the build fails.
 */
package app.bridge

import app.talsaro.facade.LocalVariableStore
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import com.dradalia.talsaro.domain.usecase.AdLeadFormUseCase
import com.dradalia.talsaro.domain.usecase.BenefitAlarmUseCase
import com.dradalia.talsaro.fenvatro.FenvaTroManager
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.MobileConfigUseCase
import com.talsaro.data.usecase.RoleUseCase
import com.talsaro.data.usecase.TokenUseCase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The singletons that the web-view bridge reads through EntryPoints, since the bridge is built by
 * hand and cannot receive them by injection.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface WebViewBridgeEntryPoint {

    val adLeadFormUseCase: AdLeadFormUseCase

    val kApiErrorHandler: KApiErrorHandler

    /**
     * Hilt resolves each property by its type, not its name. So this returns the TokenUseCase
     * binding, cdnGlobalUseCase returns MobileConfigUseCase, and webViewBridgeUseCase returns
     * LocalVariableStore.
     */
    val thirdPartyTokenUseCase: TokenUseCase

    val cdnGlobalUseCase: MobileConfigUseCase

    val benefitAlarmUseCase: BenefitAlarmUseCase

    val fenvaTroManager: FenvaTroManager

    val memberInfoRepository: UserSession

    val roleUseCase: RoleUseCase

    val roleInfoRepository: UserRoleState

    val webViewBridgeUseCase: LocalVariableStore
}
