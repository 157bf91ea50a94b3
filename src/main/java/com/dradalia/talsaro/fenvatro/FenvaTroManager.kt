/*
 * Drives a chat messenger session through FenvaTroHelper: it boots the session for eligible users,
 * opens the messenger, chats and workflows, sorts incoming push data and shuts the session down.
 * bootFenvaTro is the central path. It runs on the IO dispatcher, rejects trial users and users
 * outside the "kr" country code, and fetches member credentials from MemberApi only when none are
 * cached. It then caches them in serviceKey, memberId and memberHash, sets the user profile and
 * boots the helper. The three opener methods boot on demand and return without acting unless that
 * boot reports SUCCESS. shutdown clears the cached credentials, so the next boot fetches the
 * member again.
 */
package com.dradalia.talsaro.fenvatro

import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.Toast
import fenvatro.FenvaTroHelper
import com.talsaro.fenvatro.FenvaTroWrapper
import com.talsaro.data.PushTokenHelper
import com.talsaro.data.model.fenvatro.FenvaTroMember
import com.talsaro.data.network.retrofit.getResult
import com.talsaro.data.repository.MemberApi
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.ChildUseCase
import app.config.AppConfig
import app.device.DeviceInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import androidx.core.app.NotificationManagerCompat

class FenvaTroManager(
    private val context: Context,
    private val fenvaTroWrapper: FenvaTroHelper,
    private val chatBotRepository: MemberApi,
    private val memberInfoRepository: UserSession,
    private val allInfoUseCase: ChildUseCase,
    private val appService: AppConfig,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    private val notificationManager: NotificationManagerCompat
) {
    /**
     * Holds the most recent coroutine launched by the on-show listener; each show replaces it, and
     * only this latest one is cancelled by cancelJob.
     */
    private var job: Job? = null

    /**
     * Credentials cached from the last fetched member; they stay set between boots until shutdown
     * clears them.
     */
    private var serviceKey: String? = null
    private var memberId: String? = null
    private var memberHash: String? = null

    /**
     * Cancels the stored job only while it is still running, then drops the reference in every
     * case, so the field is always null afterwards.
     */
    private fun cancelJob() {
        job?.run {
            if (!isCompleted && isActive) {
                job?.cancel()
            }
        }
        job = null
    }

    /**
     * Catches failures from the listener coroutine and prints them, so a failed hide or reset does
     * not propagate out of the scope.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }

    /**
     * An empty or missing hash is what triggers a fresh member fetch in bootFenvaTro.
     */
    private fun invalidMemberHash() = memberHash.isNullOrEmpty()

    private fun setMember(member: FenvaTroMember) {
        serviceKey = member.serviceKey
        memberId = member.memberId
        memberHash = member.memberHash
    }

    private fun registerFenvaTroListener() {
        fenvaTroWrapper.setListener(
            onFenvaTroPopupReceived = {},
            onShowListener = {
                // Close the popup and reset the page view name on the main thread
                job = CoroutineScope(ioDispatcher + exceptionHandler).launch {
                    // The popup calls are moved to the main dispatcher even though the scope
                    // starts on the IO dispatcher.
                    withContext(mainDispatcher) {
                        fenvaTroWrapper.hideFenvaTroPopup()
                        fenvaTroWrapper.resetPageViewName()
                    }
                }
            }
        )
    }

    /**
     * Boot FenvaTro
     * return boot status
     */
    suspend fun bootFenvaTro(isDebugMode: Boolean = false): FenvaTroWrapper.Status? {
        // The gates run in a fixed order: trial, then country, then already-booted, then member
        // fetch, then service key. Any gate that fails yields null, except an earlier successful
        // boot, which yields SUCCESS without booting again.
        return withContext(context = ioDispatcher) {
            // 채널톡 트라이얼 제거
            if (memberInfoRepository.isTrial()) return@withContext null

            if (!allInfoUseCase.isEqualCountryCode(TALSARO_CC_KR)) {
                LazyLogFacade.i(LOGTAG) { "[chatbot][fenvatro] boot, no $TALSARO_CC_KR" }
                return@withContext null
            }

            LazyLogFacade.d(LOGTAG) { "[chatbot][fenvatro] fenvaTro boot status : ${fenvaTroWrapper.status}" }
            // When boot is already done, return it.
            if (fenvaTroWrapper.isBootSuccess()) {
                LazyLogFacade.i(LOGTAG) { "[chatbot][fenvatro] boot, skip" }
                return@withContext FenvaTroWrapper.Status.SUCCESS
            }

            // 멤버 정보 가져오기
            if (invalidMemberHash()) {
                val deviceId = DeviceInfo.mDeviceId
                chatBotRepository.getMember(deviceId).getResult<FenvaTroMember>()?.let { member ->
                    LazyLogFacade.d(LOGTAG) { "[chatbot][fenvatro] member:$member" }
                    setMember(member)

                    // member가 내려왔을 때 프로파일 설정
                    val profileInitRequired = if (serviceKey != null) {
                        val name = memberInfoRepository.myName
                        val email = memberInfoRepository.myEmail
                        val mobileNumber = memberInfoRepository.myPhoneNumber
                        val whoAmI = memberInfoRepository.whoAmI()
                        // Maps the app type to a tag, for example 2 gives "cn"; any value other
                        // than 1, 2 or 3 gives an empty tag.
                        val appType = when (appService.appType) {
                            1 -> TALSARO_TAG
                            2 -> COMPANY_TAG
                            3 -> FAMILY_TAG
                            else -> ""
                        }
                        fenvaTroWrapper.setProfile(
                            userName = name,
                            email = email,
                            mobilePhone = mobileNumber,
                            userType = whoAmI,
                            appType = appType
                        )
                        true
                    } else false

                    if (!profileInitRequired) {
                        LazyLogFacade.d(LOGTAG) { "[chatbot][fenvatro] member:null" }
                        return@withContext null
                    }
                } ?: run {
                    LazyLogFacade.d(LOGTAG) { "[chatbot][fenvatro] member:null" }
                    return@withContext null
                }
            }

            // When user data does not exist, block boot channel talk
            val key = serviceKey
            // This also catches the case where a cached hash skipped the fetch but no service key
            // was ever stored.
            if (key.isNullOrEmpty()) {
                return@withContext null
            }
            // A missing member id or hash is passed as an empty string rather than blocking the
            // boot.
            val bootStatus = fenvaTroWrapper.boot(key, memberId.orEmpty(), memberHash.orEmpty())
            LazyLogFacade.d(LOGTAG) { "bootStatus:$bootStatus, user:${memberId}" }
            if (isDebugMode) {
                // A Toast has to be shown on the main thread, so only this step leaves the IO
                // dispatcher.
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "bootStatus:$bootStatus", Toast.LENGTH_SHORT).show()
                }
            }
            LazyLogFacade.i(LOGTAG) { "[chatbot][fenvatro] boot, status:$bootStatus" }

            // The push token and the on-show listener are set up only after a real successful
            // boot; the already-booted path at the top returns before reaching here.
            if (bootStatus == FenvaTroWrapper.Status.SUCCESS) {
                PushTokenHelper.token?.let {
                    fenvaTroWrapper.initPushToken(it)
                }
                registerFenvaTroListener()
            }

            return@withContext bootStatus
        }
    }

    suspend fun showMessenger(activity: Activity?, message: String?) {
        // Boots on demand, as the chat and workflow openers do: nothing else boots before a menu opens the messenger.
        if (!fenvaTroWrapper.isBootSuccess()) {
            bootFenvaTro(false).run {
                // Any status other than SUCCESS, including null, ends the call without opening
                // anything.
                if (this != FenvaTroWrapper.Status.SUCCESS) return
            }
        }
        withContext(context = mainDispatcher) {
            // The activity must be non-null here; a null throws NullPointerException. A null
            // message is sent as an empty string.
            fenvaTroWrapper.showMessenger(activity!!, message.orEmpty())
        }
    }

    /**
     * Shut down FenvaTro
     */
    fun shutdown() {
        // The order is: stop the listener job, release the helper, then clear the credentials so
        // that invalidMemberHash is true on the next boot.
        cancelJob()
        fenvaTroWrapper.release()
        serviceKey = null
        memberId = null
        memberHash = null
    }

    fun initialize(app: Application) {
        // App type 1 is the same value tagged TALSARO_TAG in bootFenvaTro.
        val isTalsaro = appService.appType == 1
        fenvaTroWrapper.initialize(app, isTalsaro)
    }

    fun handleFirebaseMessageData(
        messageData: Map<String, String>,
        notifier: (message: String, chatId: String) -> Unit
    ): Boolean {
        // Returns true for both chat pushes and badge-update pushes, meaning the message belongs
        // to FenvaTro; the notifier runs only when a chat message text is present.
        return if (fenvaTroWrapper.isPushTypeMessage(messageData)) {
            fenvaTroWrapper.getPushMessage(messageData)?.let { message ->
                notifier.invoke(message, fenvaTroWrapper.getPushChatId(messageData).orEmpty())
            }
            // Returns false only when the data is neither a chat push nor a badge update.
            true
        } else fenvaTroWrapper.isPushTypeUpdateBadge(messageData)
    }

    suspend fun openFenvaTroChattingRoom(
        activity: Activity?,
        targetId: String?,
        title: String?
    ) {
        if (!fenvaTroWrapper.isBootSuccess()) {
            bootFenvaTro(false).run {
                if (this != FenvaTroWrapper.Status.SUCCESS) return
            }
        }
        // Unlike showMessenger, this runs on the caller's dispatcher, and a null activity throws
        // NullPointerException.
        fenvaTroWrapper.openChat(activity!!, targetId.orEmpty(), title.orEmpty())
    }

    suspend fun openWorkflow(
        activity: Activity?,
        targetId: String?,
        title: String?
    ) {
        if (!fenvaTroWrapper.isBootSuccess()) {
            bootFenvaTro(false).run {
                if (this != FenvaTroWrapper.Status.SUCCESS) return
            }
        }
        // Same boot-then-open pattern as openFenvaTroChattingRoom. It also has no dispatcher
        // switch, and null target or title become empty strings.
        fenvaTroWrapper.openWorkflow(activity!!, targetId.orEmpty(), title.orEmpty())
    }

    companion object {

        private const val LOGTAG = "FenvaTroManager"

        // environment
        const val TALSARO_TAG = "kn"
        const val COMPANY_TAG = "cn"
        const val FAMILY_TAG = "fn"

        /**
         * The only country code for which bootFenvaTro boots the messenger.
         */
        private const val TALSARO_CC_KR = "kr"
    }
}
