/*
 * Drives the lounge home screen by turning lounge load states, event-bus updates and user actions
 * into view callbacks. Chat data from the initial bundle and from live events flows into a
 * ChatMessageItemsProducer, whose items come back through handleItems to be reduced to one main
 * chat and a few channel chats. The state shared between these paths is mainChatId: init sets it
 * first, and later user socket events change it. Results from ActionHandler arrive on a shared
 * flow and are turned into view callbacks. Network calls are bound to this presenter under
 * BindAction keys, so they can be checked or cancelled later.
 */
package io.channel.plugin.android.feature.lounge.screens.home

import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.global.RxBus
import com.dordavel.channel.plugin.android.model.bundle.LoungeBundleState
import com.dordavel.channel.plugin.android.model.repo.LoungeMediaRepo
import com.dordavel.channel.plugin.android.model.rest.AppMessengerUri
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.network.RetrofitException
import com.dordavel.channel.plugin.android.store.BotStore
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.UserStore
import com.dordavel.channel.plugin.android.store.binder.Binder1
import io.channel.plugin.android.util.TimeUtils

import io.channel.plugin.android.base.presenter.BasePresenter
import io.channel.plugin.android.feature.chat.model.ActionHandledResult
import io.channel.plugin.android.feature.chat.usecase.ActionHandler
import io.channel.plugin.android.feature.lounge.screens.home.binder.AppMessengerBinder
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.model.response.ChatSessionBus
import io.channel.plugin.android.model.socket.UserChatSocketData
import io.channel.plugin.android.model.socket.UserSocketData
import io.channel.plugin.android.model.web_view.WamEvent
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.presentation.common.message.producer.ChatMessageItemsProducer
import io.channel.plugin.android.util.AppearanceProvider
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.IdleState
import io.channel.plugin.android.view.loadingbox.model.LoadingState

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.flow.onEach

internal class HomeScreenPresenter(
    val view: HomeScreenContract.View,
    private val canCall: Boolean,
    appearanceProvider: AppearanceProvider,
) : BasePresenter(), HomeScreenContract.Presenter {
    /**
     * The chat id that handleItems pulls out as the main chat; it stays null until init reads it
     * or no user is stored.
     */
    private var mainChatId: String? = null

    /**
     * handleItems is passed as the producer's callback, so the producer's item lists reach the
     * view only after the filtering done there.
     */
    private val producer = ChatMessageItemsProducer(::handleItems)

    /**
     * The binder is bound to this presenter and forwards its contact list to the view; handleItems
     * tells it whether a main chat is currently shown.
     */
    private val appMessengerBinder = AppMessengerBinder(
        canCall = canCall,
        callback = { contacts -> view.onContactsChange(contacts) },
    ).apply { bind(this@HomeScreenPresenter) }

    private val actionHandler = ActionHandler(appearanceProvider)

    override fun init() {
        // The default bot id is observed under BIND_BOT, and the producer gets each value.
        Binder1(BotStore.get().defaultBotId)
            .bind { producer.handleDefaultBotId(it) }
            .bind(this, BindAction.BIND_BOT)

        // This is a one-time snapshot; after this, only UserSocketData events update the main chat
        // id.
        mainChatId = UserStore.get().user.get()?.mainChatId

        // Bus events are routed by runtime type, and any type not listed here is ignored.
        RxBus.bind({ data ->
            when (data) {
                is UserChatSocketData -> producer.handleUserChatSocketData(
                    userChat = data.userChat,
                    message = data.message,
                    manager = data.manager,
                    bot = data.bot,
                )

                is ChatSessionBus -> if (data.removed) {
                    // A removed session is passed as null so the producer drops the session for
                    // that chat.
                    producer.handleSession(data.session.chatId, null)
                } else {
                    producer.handleSession(data.session.chatId, data.session)
                }

                is Message -> producer.handleMessage(data)
                is Manager -> producer.handleManager(data)
                is Bot -> producer.handleBot(data)
                is Channel -> producer.handleChannel(data)

                is UserSocketData -> {
                    // The main chat id is set before the producer is called, so handleItems runs
                    // that come after this event use the new id.
                    mainChatId = data.user.mainChatId
                    // If the event has no user chat, only the main chat id changes.
                    if (data.userChat != null) {
                        producer.handleUserSocketData(
                            userChat = data.userChat,
                            session = data.session,
                            message = data.message,
                            manager = data.manager,
                            bot = data.bot
                        )
                    }
                }
            }
        }, this)

        // The collection runs in presenterScope, and each result type maps to exactly one view
        // callback.
        actionHandler.actionHandledSharedFlow
            .onEach {
                when (it) {
                    is ActionHandledResult.Success.Web -> view.onWebActionHandled(it.url)
                    is ActionHandledResult.Success.Wam -> view.onWamActionHandled(it)
                    is ActionHandledResult.Close -> view.onWamCloseHandled()
                    is ActionHandledResult.Fail.Error -> view.onActionErrorHandled(it.type)
                }
            }
            .launchIn(presenterScope)
    }

    override fun readAll() {
        // If a read-all request is already bound under READ_CHATS, repeat calls are ignored; the
        // reading indicator turns off only when the request completes.
        if (isRunning(BindAction.READ_CHATS) == false) {
            view.onReadingChange(true)
            Api.readAll()
                .onComplete { view.onReadingChange(false) }
                .call()
                .bind(this, BindAction.READ_CHATS)
        }
    }

    override fun updateLoungeDataState(state: LoungeBundleState) {
        when (state) {
            // A new load cancels any pending media request and clears the producer so chats from
            // the old bundle do not mix with the new one.
            LoungeBundleState.Loading -> {
                unbind(BindAction.GET_LOUNGE_MEDIA)
                producer.reset()
                view.scrollToTop()
                view.onHomeStateChange(LoadingState)
            }

            is LoungeBundleState.Error -> {
                view.onHomeStateChange(ErrorState(state.error))
            }

            is LoungeBundleState.Idle -> {
                // The whole bundle is sent to the producer before media fetches start and before
                // the screen is marked idle.
                producer.handleResponse(
                    userChats = state.userChats,
                    sessions = state.sessions,
                    messages = state.messages,
                    managers = state.managers,
                    bots = state.bots
                )

                state.loungeMediaTypes.forEach(::fetchLoungeMediaData)
                view.onAppWidgetStateChange(state.appWidgetInstallations)

                view.onHomeStateChange(IdleState(Unit))
            }
        }
    }

    override fun triggerAppWidget(channelId: String, appWidgetId: String) {
        launch(presenterScope) {
            // Without a stored user, the widget is not triggered.
            val userId = UserStore.get().user.get()?.id ?: return@launch
            actionHandler.triggerAppWidget(
                channelId = channelId,
                userId = userId,
                appWidgetId = appWidgetId,
            )
        }
    }

    override fun handleWamEvent(event: WamEvent, appId: String?) {
        launch(presenterScope) {
            // The home screen has no open chat, so chatId is null; a missing channel or user stops
            // the event with no feedback.
            val channelId = ChannelStore.get().channelState.get()?.id ?: return@launch
            val userId = UserStore.get().user.get()?.id ?: return@launch
            actionHandler.handleWamEvent(
                channelId = channelId,
                userId = userId,
                chatId = null,
                appId = appId,
                event = event
            )
        }
    }

    override fun fetchConnect(appMessengerName: String) {
        // Only a response with a non-null uri reaches the view; this call is bound without an
        // action key.
        Api.getMessengerConnect(appMessengerName)
            .call { uri: AppMessengerUri ->
                uri.uri?.let { view.onConnectFetch(it) }
            }
            .bind(this)
    }

    override fun fetchLoungeMediaData(type: String) {
        // With no current channel the fetch is skipped and the media state is left unchanged.
        val channel = ChannelStore.get().channelState.get() ?: return

        // Only "instagram" starts a request; any other type is ignored silently.
        when (type) {
            "instagram" -> {
                view.onLoungeMediaStateChange(LoadingState)
                // The request is bound under GET_LOUNGE_MEDIA so that a later Loading state can
                // cancel it.
                Api.getLoungeMedia(channel.id, listOf(type))
                    .onError { error: RetrofitException ->
                        view.onLoungeMediaStateChange(
                            ErrorState(error)
                        )
                    }
                    .call { repo: LoungeMediaRepo ->
                        view.onLoungeMediaStateChange(
                            newState = IdleState(
                                data = repo.loungeMedia
                            )
                        )
                    }
                    .bind(this, BindAction.GET_LOUNGE_MEDIA)
            }
        }
    }

    override fun leaveChat(chatId: String) {
        Api.leaveUserChat(chatId)
            .callWithoutResult {
                // Only after the server call succeeds is the chat removed from the producer, which
                // makes the producer emit a list without it.
                producer.handleUserChatDelete(chatId)
            }
            .bind(this)
    }

    /**
     * The cutoff is now minus 30 days, and the comparison is inclusive. For example, if now is 100
     * days in ms, the cutoff is 70 days: an item updated at 70 days is kept and one at 69 days is
     * dropped.
     */
    private fun handleItems(items: List<ChatMessageContentItem>) {
        // Only chats updated within the last 30 days are shown
        val lastThirtyDaysTimeStamp =
            TimeUtils.getCurrentTime().toDuration(DurationUnit.MILLISECONDS) - 30.toDuration(DurationUnit.DAYS)
        val validItems = items.filter { item ->
            item.updatedAt.toDuration(DurationUnit.MILLISECONDS) >= lastThirtyDaysTimeStamp
        }

        val mainChat = validItems.firstOrNull { it.chatId == mainChatId }

        // Channel chats must have a badge item and must not be the main chat; the first four in
        // the producer's order are kept.
        val channelChats = validItems.filter {
            it.badgeItem != null && it.chatId != mainChatId
        }.take(4)

        // The app messenger binder only learns whether a main chat passed the 30-day filter, not
        // which chat it is.
        appMessengerBinder.setHasMainChat(mainChat != null)
        view.onChatsChange(mainChat, channelChats)
    }
}
