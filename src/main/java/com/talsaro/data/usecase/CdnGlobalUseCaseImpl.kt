/*
 * Loads the global configuration through ConfigRepository, stores it in VersionManager, and
 * answers questions about it, such as whether a URL's host is on the whitelisted domain list. Each
 * fetch of that configuration goes through fetchGlobalsInfo, which updates the shared
 * VersionManager state before the success or failure handler is chained onto its response. Callers
 * that return part of the result pass an AtomicReference to the success handler and return
 * whatever it holds afterwards. checkWhiteDomain only reads the stored whitelist and never
 * fetches, so a fetch has to have run first for it to find any domain.
 */
package com.talsaro.data.usecase

import android.net.Uri
import com.talsaro.data.BridgeTestConfig
import com.talsaro.data.VersionManager
import com.talsaro.data.model.clients.Globals
import com.talsaro.data.model.version.VersionGroupModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.ConfigRepository
import community.model.CommunityReportTypeModel
import board.cache.DebugPreference
import logging.LazyLogFacade
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern

/**
 * debugPreference is used only by the debug bypass in checkWhiteDomain.
 */
class CdnGlobalUseCaseImpl constructor(val cdnRepository: ConfigRepository, val debugPreference: DebugPreference) :
    MobileConfigUseCase {

    override fun checkWhiteDomain(
        url: String,
        onDebugToast: (message: String) -> Unit
    ): Boolean {
        // When the debug switch is on, the domain check is skipped and every URL is accepted after
        // a toast message.
        return if (BridgeTestConfig().showIgnoreCheckDomainToast(debugPref = debugPreference)) {
            onDebugToast("[Debug] Ignored checkWhiteDomain")
            true
        } else {
            // A URL with no host, or no stored whitelist, leaves isWhiteDomain false, so the URL
            // is rejected.
            val uri = Uri.parse(url)
            var isWhiteDomain = false
            uri?.let { urlUri ->
                urlUri.host?.let { host ->
                    VersionManager.globalInfo?.whiteDomains?.run {
                        run quit@{
                            forEach { domain ->
                                val p =
                                    Pattern.compile("([a-zA-Z0-9-_]+[.])*${domain.replace(".", "[.]")}")
                                if (p.matcher(host).matches()) {
                                    isWhiteDomain = true
                                    // The labeled run stops the loop at the first matching domain.
                                    return@quit
                                }
                            }
                        }
                    }
                }
            }

            isWhiteDomain
        }
    }

    override suspend fun fetchCommunityNotice(schoolId: Long): String {
        // Set by the success callback when a notice exists for the school
        val notice = AtomicReference<String?>()
        fetchGlobalsInfo()
            .suspendOnSuccess(CdnGlobalUseCaseImplFetchCommunityNoticeClosure2(notice, schoolId))
            .suspendOnFailure(CdnGlobalUseCaseImplFetchCommunityNoticeClosure3())

        // An empty string is returned when nothing was stored in the reference.
        return notice.get()?.also {
            LazyLogFacade.v("CdnGlobalManager") { "커뮤니티 공지 갱신 완료!\n${it}" }
        } ?: ""
    }

    override suspend fun fetchCommunityReportNotice(): String {
        // Follows the same pattern as fetchCommunityNotice, without a school id.
        val notice = AtomicReference<String?>()
        fetchGlobalsInfo()
            .suspendOnSuccess(CdnGlobalUseCaseImplFetchCommunityReportNoticeClosure2(notice))
            .suspendOnFailure(CdnGlobalUseCaseImplFetchCommunityReportNoticeClosure3())

        return notice.get()?.also {
            LazyLogFacade.d("CdnGlobalManager") { "커뮤니티 신고 공지 갱신 완료!\n${it}" }
        } ?: ""
    }

    override suspend fun fetchCommunityReports(): List<CommunityReportTypeModel>? {
        val reports = AtomicReference<List<CommunityReportTypeModel>?>()
        fetchGlobalsInfo()
            .suspendOnSuccess(CdnGlobalUseCaseImplFetchCommunityReportsClosure2(reports))
            .suspendOnFailure(CdnGlobalUseCaseImplFetchCommunityReportsClosure3())

        // This line is logged whether or not a list was stored, and null is returned as is.
        val result = reports.get()
        LazyLogFacade.d("CdnGlobalManager") { "커뮤니티 신고 항목 갱신 완료!\n${result}" }

        return result
    }

    override suspend fun fetchVersionInfo(): VersionGroupModel? {
        val versionGroupModel = AtomicReference<VersionGroupModel?>()
        fetchGlobalsInfo()
            .suspendOnSuccess(CdnGlobalUseCaseImplFetchVersionInfoClosure2(versionGroupModel))
            .suspendOnFailure(CdnGlobalUseCaseImplFetchVersionInfoClosure3())

        // Returns null, without logging, when nothing was stored.
        return versionGroupModel.get()?.also {
            LazyLogFacade.v("CdnGlobalManager") { "버전 체크 정보 갱신 완료!\n${it}" }
        }
    }

    override suspend fun fetchWhiteDomains() {
        // Fetches only once a non-empty whitelist is stored; an empty one from a failed fetch is
        // fetched again.
        if (!VersionManager.globalInfo?.whiteDomains.isNullOrEmpty()) {
            return
        }

        // No success handler is chained because fetchGlobalsInfo itself stores the fetched
        // globals.
        fetchGlobalsInfo().suspendOnFailure(CdnGlobalUseCaseImplFetchWhiteDomainsClosure2())
    }

    suspend fun fetchGlobalsInfo(): ApiResponse2 {
        val response = cdnRepository.getGlobals()
        return when (response) {
            is ApiSuccess<*> -> {
                (response.body as Globals?)?.let {
                    VersionManager.setGlobalInfo(it)
                } ?: run {
                    LazyLogFacade.e("CdnGlobalUseCase") { "GlobalInfo 정보 로드 실패" }

                    VersionManager.setGlobalInfo(Globals())
                }
                response
            }
            is ApiFailure -> {
                // Failure stores an empty Globals only when nothing was loaded before.
                if (VersionManager.globalInfo == null) {
                    VersionManager.setGlobalInfo(Globals())
                }
                response
            }
        }
    }

    override suspend fun fetchMobileServiceAppConfig() {
        // The mobile app config is fetched directly from the repository, bypassing
        // fetchGlobalsInfo, so this method does not touch VersionManager itself.
        cdnRepository.getMobileAppConfig()
            .suspendOnSuccess(CdnGlobalUseCaseImplFetchMobileServiceAppConfigClosure2())
            .suspendOnFailure(CdnGlobalUseCaseImplFetchMobileServiceAppConfigClosure3())
    }
}
