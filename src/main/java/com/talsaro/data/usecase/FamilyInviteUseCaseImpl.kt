/*
 * Builds family-invite text and links for the signed-in user. getInviteUrl picks a base link from
 * the app type, then appends the Base64-encoded user id as the "eun" query parameter. Both message
 * builders fill a caller-supplied format string with names and that link. canUsingFamilyInvite
 * gates the feature on app type 1, a "kr" country code and a parent role.
 */
package com.talsaro.data.usecase

import com.talsaro.data.usecase.ChildUseCase
import android.util.Base64
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.UserRoleState
import app.config.AppConfig
import app.talsaro.facade.FamilyInviteHelper
import app.url.ServiceUrls
import app.url.UrlBuilder

class FamilyInviteUseCaseImpl(
    private val appService: AppConfig,
    private val memberInfoRepository: UserSession,
    private val roleUseCase: RoleUseCase,
    private val allInfoUseCase: ChildUseCase,
    private val roleInfoRepository: UserRoleState,
) : FamilyInviteHelper {
    override fun encodeEun(username: String): String {
        return try {
            Base64.encodeToString(username.toByteArray(), Base64.DEFAULT)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Reverses encodeEun by reading the input as UTF-8 bytes; any decoding exception yields an
     * empty string instead of propagating.
     */
    override fun decodeEun(encodedUsername: String): String {
        return try {
            String(Base64.decode(encodedUsername.toByteArray(charset = Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8)
        } catch (e: Exception) {
            ""
        }
    }

    override fun canUsingFamilyInvite(): Boolean {
        return appService.appType == 1 &&
            allInfoUseCase.isEqualCountryCode("kr") &&
            roleInfoRepository.amIParent()
    }

    /**
     * Arguments fill the format placeholders in this order: my name, user name, invite link.
     */
    override fun getFamilyInviteMessage(formatString: String): String =
        formatString.format(memberInfoRepository.myName, memberInfoRepository.userName, getInviteUrl())

    /**
     * The first argument joins the selected child's name and the user nickname with one space.
     */
    override fun getFamilyInviteOnBoardingMessage(formatString: String): String =
        formatString.format(
            roleUseCase.selectedChild.childName + " " + memberInfoRepository.userNickname,
            roleUseCase.selectedChild.childName,
            memberInfoRepository.userName,
            getInviteUrl(),
        )

    override fun getInviteUrl(): String {
        // 앱 타입별 초대 링크
        val baseUrl = when (appService.appType) {
            1 -> "https://invite-link.example/tsM7"
            2 -> "https://invite-link.example/tsM8"
            3 -> "https://invite-link.example/tsM9"
            else -> ServiceUrls.getServiceWeb(appService.scheme) + "/applink/invitelogin"
        }
        // An empty user id skips encoding, so the base link is returned without parameters.
        val eun = memberInfoRepository.userId
            .takeIf { it.isNotEmpty() }
            ?.let { encodeEun(it) }
        return eun?.let {
            UrlBuilder.addParamsToUrl(baseUrl, hashMapOf("eun" to it))
        } ?: baseUrl
    }

    companion object
}
