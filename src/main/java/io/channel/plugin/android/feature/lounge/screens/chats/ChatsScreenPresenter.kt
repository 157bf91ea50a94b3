/*
 * Loads the user's chat list page by page and keeps it current from store bindings and bus events.
 * Everything is fed into a ChatMessageItemsProducer, whose output goes to the adapter. init must
 * run first: it binds the unread count, the default bot, the socket state, bus events and the
 * new-chat permission. Whenever the socket binding emits with a READY status, the list is reloaded
 * from the first page. next holds the paging cursor from the latest response.
 */
package io.channel.plugin.android.feature.lounge.screens.chats

import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.enumerate.SocketStatus
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.global.RxBus
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.store.BotStore
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.store.SocketStore
import com.dordavel.channel.plugin.android.store.UserStore
import com.dordavel.channel.plugin.android.store.binder.Binder1
import com.dordavel.channel.plugin.android.store.binder.Binder2
import io.channel.plugin.android.base.presenter.BasePresenter
import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.feature.lounge.screens.chats.adapter.ChatsScreenAdapterContract
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.model.response.ChatSessionBus
import io.channel.plugin.android.model.socket.UserChatSocketData
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.presentation.common.message.producer.ChatMessageItemsProducer
import io.channel.plugin.android.selector.ChannelOperationSelectorKt
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.IdleState
import io.channel.plugin.android.view.loadingbox.model.LoadingState

internal class ChatsScreenPresenter(
    private val view: ChatsScreenContract.View,
    private val adapter: ChatsScreenAdapterContract.Model
) : BasePresenter(), ChatsScreenContract.Presenter {
    /**
     * Cursor for the following page. It is null until a response supplies one and null again after
     * a reload, and while it is null fetchNextChats does nothing.
     */
    private var next: String? = null

    private val producer = ChatMessageItemsProducer { items ->
        handleItems(items)
    }

    private fun handleItems(items: List<ChatMessageContentItem>) {
        // The scroll position is read before the items change, so a list that was at the top is
        // scrolled back to the top once the adapter finishes applying the new items.
        val isScrollOnTop = view.isScrollOnTop()

        adapter.setItems(items) {
            // IdleState is told whether the list ended up empty.
            view.setLoadState(IdleState(items.isEmpty()))
            if (isScrollOnTop) {
                view.scrollToTop()
            }
        }
    }

    private fun handleResponse(it: UserChatsRepo) {
        next = it.next
        // Collections missing from the response are passed on as empty lists.
        producer.handleResponse(
            it.userChats.orEmpty(),
            it.sessions.orEmpty(),
            it.messages.orEmpty(),
            it.managers.orEmpty(),
            it.bots.orEmpty()
        )
    }

    override fun fetchChats() {
        view.setLoadState(LoadingState)

        // Cursor and producer state are cleared before the request, which starts again from the
        // first page of 50 in descending order.
        next = null
        producer.reset()
        Api.getUserChats("DESC", null, 50)
            .onError { view.setLoadState(ErrorState(it)) }
            .call {
                handleResponse(it)
            }
            .bind(this@ChatsScreenPresenter, BindAction.FETCH_USER_CHATS)
    }

    override fun fetchNextChats() {
        // Paging is skipped while any user-chats request, first page or next page, is still bound
        // under the same action.
        if (isRunning(BindAction.FETCH_USER_CHATS)) {
            return
        }

        // With no cursor there is nothing more to load, so the call does nothing.
        next?.let {
            Api.getUserChats("DESC", it, 50)
                .onError { view.setLoadState(ErrorState(it)) }
                .call {
                    handleResponse(it)
                }
                .bind(this@ChatsScreenPresenter, BindAction.FETCH_USER_CHATS)
        }
    }

    override fun init() {
        view.setLoadState(LoadingState)

        // The unread count falls back to 0 when there is no user.
        Binder1(UserStore.get().user).bind { user ->
            view.onUnreadChange(user?.unread.orElse(0))
        }.bind(this@ChatsScreenPresenter, BindAction.BIND_USER)

        Binder1(BotStore.get().defaultBotId).bind {
            producer.handleDefaultBotId(it)
        }.bind(this@ChatsScreenPresenter, BindAction.BIND_BOT)

        Binder2(
            SocketStore.get().socketState,
            SettingsStore.get().language
        ).bind { status, _ ->
            if (status == SocketStatus.READY) {
                fetchChats()
            }
        }.bind(this@ChatsScreenPresenter, BindAction.BIND_SOCKET_STATE)

        RxBus.bind(
            { event ->
                when (event) {
                    is UserChatSocketData -> {
                        producer.handleUserChatSocketData(
                            event.userChat,
                            event.message,
                            event.manager,
                            event.bot)
                    }
                    is ChatSessionBus -> {
                        // A removed session is passed as null for its chat id.
                        if (event.removed) {
                            producer.handleSession(event.session.chatId, null)
                        } else {
                            producer.handleSession(event.session.chatId, event.session)
                        }
                    }
                    is Message -> {
                        producer.handleMessage(event)
                    }
                    is Manager -> {
                        producer.handleManager(event)
                    }
                    is Bot -> {
                        producer.handleBot(event)
                    }
                    is Channel -> {
                        producer.handleChannel(event)
                    }
                }
            },
            this@ChatsScreenPresenter,
            BindAction.BIND_SOCKET
        )

        // Shows or hides the new-chat button as the channel's allow-new-chat value changes.
        ChannelOperationSelectorKt.bindAllowNewChat { allowNewChat, _ ->
            view.setNewChatButtonVisibility(allowNewChat)
        }.bind(this@ChatsScreenPresenter)
    }

    override fun leaveChat(chatId: String) {
        // The chat is removed from the producer inside the call's result callback, not before the
        // request is sent.
        Api.leaveUserChat(chatId)
            .callWithoutResult {
                producer.handleUserChatDelete(chatId)
            }
            .bind(this@ChatsScreenPresenter)
    }

    override fun readAll() {
        // Repeat calls while a read-all request is running are ignored. The reading indicator is
        // turned off in onComplete.
        if (isRunning(BindAction.READ_CHATS)) return

        view.onReadingChange(true)
        Api.readAll()
            .onComplete { view.onReadingChange(false) }
            .call()
            .bind(this@ChatsScreenPresenter, BindAction.READ_CHATS)
    }
}
