/*
 * Callback surface that tab screens use to drive their hosting lounge screen: starting chats,
 * switching tabs, toggling the tab bar, launching a file chooser, closing and refreshing data.
 * LoungeActivity implements it.
 */
package io.channel.plugin.android.feature.lounge

import android.content.Intent

import com.dordavel.channel.plugin.android.activity.base.navigation.OnGlobalNavigationButtonClickListener
import com.dordavel.channel.plugin.android.activity.common.chat.ChatContentType
import com.dordavel.channel.plugin.android.enumerate.Transition

import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType
import io.channel.plugin.android.view.loadingbox.model.LoadState

interface LoungeActivityDelegate : OnGlobalNavigationButtonClickListener {
    /**
     * In LoungeActivity only USER_CHAT opens a chat.
     */
    fun startChat(contentType: ChatContentType, chatId: String, transition: Transition)
    fun startNewChat(transition: Transition)
    fun switchTab(type: LoungeScreenType)
    val page: String
    fun setNavigationTabVisibility(loadState: LoadState<*>)
    /**
     * The chooser result returns to the home screen's file upload handling.
     */
    fun showFileChooser(intent: Intent)
    fun onCloseButtonClick()
    fun refreshLoungeData()
}
