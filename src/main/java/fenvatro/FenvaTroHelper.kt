/*
 * Wraps ChannelIO for the app: initialize stores the bubble setting, setProfile prepares a
 * profile, and boot sends both with the member credentials, suspending until
 * BootCompletionCallback writes status. The messenger, chat and workflow openers each set and
 * track a page first, and release shuts the SDK down and clears status and profile. pageViewName
 * is shared with ChannelPluginListenerImpl, which marks and reads it.
 */
package fenvatro

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import com.talsaro.fenvatro.FenvaTroWrapper.Status
import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.open.config.BootConfig
import com.dordavel.channel.plugin.android.open.model.Profile
import io.channel.plugin.android.enumerate.BubblePosition
import io.channel.plugin.android.open.option.BubbleOption
import kotlin.coroutines.suspendCoroutine

class FenvaTroHelper(
    context: Context,
) {

    /**
     * Null before boot completes and after release; otherwise it holds the last boot result.
     */
    var status: Status? = null
    private var profile: Profile? = null
    var pageViewName: String = ""
    private var bubbleEnabled: Boolean = false

    /**
     * The profile is sent only if setProfile ran before this call; since release clears it, set it
     * again before booting anew.
     */
    suspend fun boot(pluginKey: String, memberId: String, memberHash: String): Status? = suspendCoroutine { continuation ->
        val config = BootConfig.create(pluginKey)
        config.memberId = memberId
        config.memberHash = memberHash
        config.trackDefaultEvent = true
        // A top-positioned bubble option is added only when initialize enabled bubbles.
        if (bubbleEnabled) {
            config.bubbleOption = BubbleOption(BubblePosition.TOP, 8f)
        }
        profile?.let {
            config.profile = it
        }
        Log.d("FenvaTroRepository", "boot, memberId:$memberId")
        ChannelIO.boot(config, BootCompletionCallback(this, continuation))
    }
    fun setDebug(debug: Boolean) {}

    fun initialize(app: Application, bubbleEnabled: Boolean) {
        this.bubbleEnabled = bubbleEnabled
        ChannelIO.initialize(app, bubbleEnabled)
    }

    /**
     * The token is dropped unless initialize was called with bubbleEnabled true.
     */
    fun initPushToken(token: String) {
        if (bubbleEnabled) {
            ChannelIO.initPushToken(token)
        }
    }

    fun showMessenger(activity: Activity, pageName: String) {
        ChannelIO.setPage(pageName)
        ChannelIO.track("PageView")
        ChannelIO.showMessenger(activity)
    }

    fun hideFenvaTroPopup() {
        ChannelIO.hidePopup()
    }

    fun setListener(onShowListener: () -> Unit, onFenvaTroPopupReceived: () -> Unit) {
        ChannelIO.setListener(
            ChannelPluginListenerImpl(onShowListener, this, onFenvaTroPopupReceived)
        )
    }

    fun getPushMessage(messageData: Map<String, String>): String? {
        return messageData["message"]
    }

    fun getPushChatId(messageData: Map<String, String>): String? {
        return messageData["chatId"]
    }

    /**
     * Both checks need ChannelIO to accept the data as its own push; for example pushType
     * updateBadge makes this false and isPushTypeUpdateBadge true.
     */
    fun isPushTypeMessage(messageData: Map<String, String>): Boolean {
        return ChannelIO.isChannelPushNotification(messageData) &&
            messageData["pushType"] == "pushMessage"
    }

    fun isPushTypeUpdateBadge(messageData: Map<String, String>): Boolean {
        return ChannelIO.isChannelPushNotification(messageData) &&
            messageData["pushType"] == "updateBadge"
    }

    /**
     * False before any boot and after release, since status is then null.
     */
    fun isBootSuccess(): Boolean {
        return status == Status.SUCCESS
    }

    fun setProfile(
        userName: String,
        email: String,
        mobilePhone: String,
        userType: String,
        appType: String
    ) {
        val profile = Profile.create()
        profile.name = userName
        profile.email = email
        profile.mobileNumber = mobilePhone
        profile.setProperty("usertype", userType)
        profile.setProperty("apptype", appType)
        this.profile = profile
    }

    fun openChat(activity: Activity, chatId: String, pageName: String) {
        ChannelIO.setPage(pageName)
        ChannelIO.track("PageView")
        ChannelIO.openChat(activity, chatId, null)
    }

    fun openWorkflow(activity: Activity, workflowId: String, pageName: String) {
        ChannelIO.setPage(pageName)
        ChannelIO.track("PageView")
        ChannelIO.openWorkflow(activity, workflowId)
    }

    /**
     * shutdown is called only when a boot has completed with any status; pageViewName and
     * bubbleEnabled survive release.
     */
    fun release() {
        hideFenvaTroPopup()
        ChannelIO.clearListener()
        if (status != null) {
            Log.d("FenvaTroRepository", "ChannelIO.shutdown")
            ChannelIO.shutdown()
        }
        status = null
        profile = null
    }

    fun resetPageViewName() {
        pageViewName = ""
    }

    companion object {
        /**
         * Used as the page name that marks a popup-driven messenger opening.
         */
        const val CHANNEL_TALK_PASSIVE_MESSAGE_TITLE = "\uc54c\ub9bc"
    }
}
