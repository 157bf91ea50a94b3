/*
 * Builds the chat list shown to the user and rebuilds it in full on every update. Each handle
 * method merges incoming chats, sessions, messages, managers or bots into in-memory maps, then
 * calls resolveItems, which pushes the new list through onItemsChange. Only a chat that has both a
 * session and a user chat gets an item. Managers, bots and the channel come from the local maps
 * first and from the shared stores second. The list is sorted newest first. Calling reset clears
 * the maps without sending a new list.
 */
package io.channel.plugin.android.presentation.common.message.producer

import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.Session
import com.dordavel.channel.plugin.android.model.rest.UserChat
import com.dordavel.channel.plugin.android.store.BotStore
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.ManagerStore
import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.presentation.common.message.model.BadgeItem
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem

internal class ChatMessageItemsProducer(
    private val onItemsChange: (List<ChatMessageContentItem>) -> Unit,
) {
    /**
     * Keys sessions and cached front messages by chat id, kept apart from the maps that use plain
     * string ids.
     */
    @JvmInline
    value class UserChatIdKey(val id: String)

    private var defaultBotId: String? = null
    private var channel: Channel? = null

    private val userChats = HashMap<String, UserChat>()
    private val sessions = HashMap<UserChatIdKey, Session>()
    private val messages = HashMap<String, Message>()
    private val managers = HashMap<String, Manager>()
    private val bots = HashMap<String, Bot>()

    // Last known front message per chat, used when the current one is not loaded
    private val cachedFrontMessages = HashMap<UserChatIdKey, Message>()

    /**
     * The loop runs over sessions, so a chat with a user chat but no session gives no item. A
     * session whose chat is not loaded yet is skipped too.
     */
    private fun resolveItems() {
        val items = sessions.values.mapNotNull { session ->
            val key = UserChatIdKey(session.chatId)
            val userChat = userChats[session.chatId]
                ?: return@mapNotNull null

            val manager = userChat.assigneeId?.let { assigneeId ->
                managers[assigneeId] ?: ManagerStore.get().managers[assigneeId]
            }

            // Each time the front message is found, it is saved to the cache. This lets a later
            // rebuild still show a message after the front message id moves to one that is not
            // loaded.
            val newFrontMessage = messages[userChat.frontMessageId]?.also {
                cachedFrontMessages[UserChatIdKey(key.id)] = it
            }
            val frontMessage = newFrontMessage
                ?: cachedFrontMessages[UserChatIdKey(key.id)]
            // A bot is looked up only when the message author type is "bot". Otherwise frontBot is
            // null.
            val frontBot = when {
                frontMessage?.personType == "bot" -> {
                    bots[frontMessage.personId.orEmpty()]
                        ?: BotStore.get().bots[frontMessage.personId]
                }
                else -> null
            }
            val defaultBot = defaultBotId?.let {
                bots[it] ?: BotStore.get().bots[it]
            }
            val channel = this.channel ?: ChannelStore.get().channelState.get()
            // This needs both the flag and a known channel. If the channel is null, the manager is
            // shown instead.
            val channelAsManager = manager?.displayAsChannel == true && channel != null

            // Profile order is manager, then front bot, then default bot, then channel. For
            // example, with no assignee and a front message from bot b1, b1 supplies the avatar
            // and name.
            val entity: ProfileEntity? = when {
                channelAsManager -> channel
                else -> manager ?: frontBot ?: defaultBot ?: channel
            }

            // Alert wins over unread. For example, alert 2 with unread 5 gives Alert(2). Zero or
            // negative counts give no badge.
            val badgeItem = when {
                session.alert > 0 -> BadgeItem.Alert(session.alert)
                session.unread > 0 -> BadgeItem.Unread(session.unread)
                else -> null
            }

            ChatMessageContentItem(
                avatarUrl = entity?.avatarUrl,
                name = entity?.name,
                updatedAt = userChat.updatedAt.orElse(0),
                isAi = (entity as? Bot)?.isAi == true,
                badgeItem = badgeItem,
                userChat = userChat,
                message = frontMessage,
            )
        }.sortedByDescending { it.updatedAt }

        onItemsChange(items)
    }

    fun handleBot(bot: Bot) {
        bots[bot.id] = bot
        resolveItems()
    }

    fun handleChannel(channel: Channel) {
        this.channel = channel
        resolveItems()
    }

    fun handleDefaultBotId(defaultBotId: String?) {
        this.defaultBotId = defaultBotId
        resolveItems()
    }

    fun handleManager(manager: Manager) {
        managers[manager.id] = manager
        resolveItems()
    }

    fun handleMessage(message: Message) {
        messages[message.id] = message
        resolveItems()
    }

    fun handleResponse(
        userChats: List<UserChat>,
        sessions: List<Session>,
        messages: List<Message>,
        managers: List<Manager>,
        bots: List<Bot>,
    ) {
        // These are also written to the shared stores, which resolveItems falls back to when the
        // local maps miss.
        ManagerStore.get().managers.add(managers)
        BotStore.get().bots.add(bots)

        this.userChats.putAll(userChats.associateBy { it.id })
        // If two sessions have the same chatId, associateBy keeps the last one.
        this.sessions.putAll(sessions.associateBy { UserChatIdKey(it.chatId) })
        this.messages.putAll(messages.associateBy { it.id })
        this.managers.putAll(managers.associateBy { it.id })
        this.bots.putAll(bots.associateBy { it.id })
        this.resolveItems()
    }

    /**
     * A null session removes the chat's item from the list, even if its user chat is still loaded.
     */
    fun handleSession(chatId: String, session: Session?) {
        val userChatIdKey = UserChatIdKey(chatId)
        if (session != null) {
            sessions[userChatIdKey] = session
        } else {
            sessions.remove(userChatIdKey)
        }

        resolveItems()
    }

    fun handleUserChatDelete(chatId: String) {
        userChats.remove(chatId)
        sessions.remove(UserChatIdKey(chatId))

        resolveItems()
    }

    /**
     * No session is touched here, so the update only shows for chats that already have a session.
     */
    fun handleUserChatSocketData(userChat: UserChat, message: Message?, manager: Manager?, bot: Bot?) {
        userChats[userChat.id] = userChat
        message?.let { messages[it.id] = it }
        manager?.let { managers[it.id] = it }
        bot?.let { bots[it.id] = it }

        resolveItems()
    }

    fun handleUserSocketData(
        userChat: UserChat,
        session: Session?,
        message: Message?,
        manager: Manager?,
        bot: Bot?,
    ) {
        userChats[userChat.id] = userChat
        session?.let { sessions[UserChatIdKey(session.chatId)] = it }
        message?.let { messages[it.id] = it }
        manager?.let { managers[it.id] = it }
        bot?.let { bots[it.id] = it }

        resolveItems()
    }

    /**
     * No rebuild is sent here. defaultBotId and cachedFrontMessages keep their values.
     */
    fun reset() {
        userChats.clear()
        sessions.clear()
        messages.clear()
        managers.clear()
        bots.clear()
        this.channel = null
    }
}
