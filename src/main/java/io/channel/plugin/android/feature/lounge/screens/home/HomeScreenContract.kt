/*
 * Contract between the home screen presenter and its view. The host drives the presenter through
 * calls such as init, fetching lounge media or connect data, reading all, triggering app widgets
 * and leaving chats. The presenter sends its results back through the View callbacks.
 */
package io.channel.plugin.android.feature.lounge.screens.home

import com.dordavel.channel.plugin.android.model.bundle.LoungeBundleState
import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.model.entity.LoungeMedia
import com.dordavel.channel.plugin.android.model.rest.AppWidgetInstallation
import io.channel.plugin.android.base.contract.BasePresenterContract
import io.channel.plugin.android.feature.chat.model.ActionHandledResult
import io.channel.plugin.android.feature.chat.model.ActionHandlerErrorType
import io.channel.plugin.android.model.web_view.WamEvent
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.view.loadingbox.model.LoadState

interface HomeScreenContract {
    interface Presenter: BasePresenterContract {
        fun init()
        fun fetchLoungeMediaData(type: String)
        fun fetchConnect(appMessengerName: String)
        fun updateLoungeDataState(state: LoungeBundleState)
        fun readAll()
        /**
         * appId may be null.
         */
        fun handleWamEvent(event: WamEvent, appId: String?)
        fun triggerAppWidget(channelId: String, appWidgetId: String)
        fun leaveChat(chatId: String)
    }

    interface View {
        fun onContactsChange(contacts: List<Contact>)
        fun onReadingChange(isReading: Boolean)
        /**
         * The main chat is nullable and kept apart from the list of unread chats, so the view gets
         * both in one call.
         */
        fun onChatsChange(mainChatItem: ChatMessageContentItem?, unreadChatItems: List<ChatMessageContentItem>)
        /**
         * Media arrives wrapped in LoadState, so loading and failure can be reported as well as
         * data.
         */
        fun onLoungeMediaStateChange(state: LoadState<List<LoungeMedia>>)
        fun onConnectFetch(url: String)
        fun onAppWidgetStateChange(appWidgetInstallations: List<AppWidgetInstallation>)
        /**
         * LoadState<Unit> carries only the load status of the home screen, with no data.
         */
        fun onHomeStateChange(state: LoadState<Unit>)

        /**
         * The four callbacks below report how an action ended: a web URL, a WAM success, a WAM
         * close, or an error type.
         */
        fun onWebActionHandled(url: String)
        fun onWamActionHandled(result: ActionHandledResult.Success.Wam)
        fun onWamCloseHandled()
        fun onActionErrorHandled(type: ActionHandlerErrorType)
        fun scrollToTop()
    }
}
