/*
 * Builds the title for a chat screen from seven store streams and passes the result to a
 * caller-supplied four-argument action. The store binder created at construction feeds the store
 * values into updateTitle. updateTitle picks the channel operation that applies to the chat,
 * derives an operation-time summary, and chooses which profiles and name to show. setUserChat
 * replaces the chat that updateTitle reads, and unbind releases the store subscription.
 */
package io.channel.plugin.android.feature.chat.binder

import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.bind.StoreBinder
import com.dordavel.channel.plugin.android.model.rest.UserChat
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.store.BotStore
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.ManagerStore
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.store.binder.Binder7
import rx.functions.Action4
import io.channel.plugin.android.enumerate.AwayOption
import io.channel.plugin.android.enumerate.ExpectedResponseDelay
import io.channel.plugin.android.feature.chat.view.ChatTitleView
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.model.api.ChannelOperation
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.model.api.Team
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.store.ChannelOperationStore
import io.channel.plugin.android.store.TeamStore

internal class ChatTitleBinder(
    private var userChat: UserChat,
    private var action: Action4<List<ProfileEntity?>?, String?, Boolean, ChatTitleView.OperationTime?>
) : Binder() {

    /**
     * The lambda receives the seven store values in the order listed and forwards them unchanged
     * to updateTitle, which reads the current userChat at call time rather than a copy taken at
     * construction.
     */
    private val binder: StoreBinder = Binder7(
        ChannelStore.get().channelState,
        ChannelOperationStore.get().channelOperations,
        TeamStore.get().teams,
        ManagerStore.get().managers,
        ManagerStore.get().operators,
        BotStore.get().bots,
        SettingsStore.get().language
    ).bind { channel, channelOperations, teams, managers, operators, bots, language ->
        updateTitle(channel, channelOperations, teams, managers, operators, bots, language)
    }

    private fun updateTitle(
        channel: Channel?,
        channelOperations: Map<String, ChannelOperation>?,
        teams: Map<String?, Team?>,
        managers: Map<String?, Manager?>?,
        operators: Collection<ProfileEntity?>?,
        bots: Map<*, *>?,
        language: Language?
    ) {
        val operation = getChannelOperation(channelOperations, teams)
        // This is true only when the chat's handling type equals this literal; it feeds the
        // operation-time summary and also gates the bot branch below.
        val isOnLocalBot = userChat.handlingType == "alf"
        val isInOperatingTime = operation?.inOperation == true
        // This counts every configured operation, not just the selected one, so a map with two
        // entries gives true; a null map throws here.
        val multipleOperation = channelOperations!!.size > 1
        val operationTime = ChatTitleView.OperationTime.of(
            multipleOperation,
            userChat.handling?.type,
            isInOperatingTime,
            ExpectedResponseDelay.fromValue(operation?.expectedResponseDelay),
            AwayOption.fromValue(operation?.awayOption),
            operation?.nextOperatingAt,
            isOnLocalBot
        )

        val expectedResponseDelay = ExpectedResponseDelay.fromValue(operation?.expectedResponseDelay)
        // Branch order sets precedence: a handling bot wins over an assignee, and an assignee wins
        // over operator profiles. Only the bot branch passes true as the third argument.
        if (isOnLocalBot && userChat.handling?.bot != null) {
            val chatBot = userChat.handling?.bot
            action.call(listOf(chatBot), chatBot?.name, true, operationTime)
        } else if (userChat.assigneeId != null) {
            // An assignee id that is missing from the managers map yields a single null profile
            // and a null name.
            val assignee = managers?.get(userChat.assigneeId)
            if (assignee?.displayAsChannel == true) {
                action.call(listOf(channel), channel?.name, false, operationTime)
            } else {
                action.call(listOf(assignee), assignee?.name, false, operationTime)
            }
        } else {
            // Operator profiles are considered unless the channel explicitly hides them
            if (channel?.showOperatorProfile != false) {
                // Example: with three operators, the operation in progress and a delay other than
                // Delayed, the first two operators are sent with the channel name. With one
                // operator, or outside operating time, the title falls back to the channel.
                if (operators != null && operators.size >= 2 && isInOperatingTime && expectedResponseDelay != ExpectedResponseDelay.Delayed) {
                    action.call(operators.toList().subList(0, 2), channel?.name, false, operationTime)
                } else {
                    action.call(listOf(channel), channel?.name, false, operationTime)
                }
            } else {
                // Reaching this branch means showOperatorProfile was false, so channel is non-null
                // and needs no safe call.
                action.call(listOf(channel), channel.name, false, operationTime)
            }
        }
    }

    /**
     * Returns the operation linked to the chat's team when that id is found in the map, otherwise
     * the first operation flagged as default. It returns null when the map is null or nothing
     * matches. A team whose operation id is absent from the map also falls back to the default.
     */
    private fun getChannelOperation(
        operations: Map<String, ChannelOperation>?,
        teams: Map<String?, Team?>
    ): ChannelOperation? {
        var targetOperation: ChannelOperation? = null
        var team = userChat.teamId?.let { teams[it] }
        if (team != null && team.channelOperationId != null) {
            targetOperation = if (operations != null) {
                operations[team.channelOperationId]
            } else {
                null
            }
        }
        return if (targetOperation == null && operations != null) {
            operations.values.find { it.defaultOperation }
        } else {
            targetOperation
        }
    }

    /**
     * The new chat is stored before revoke is called on the store binder, so any update that call
     * triggers already reads it.
     */
    fun setUserChat(userChat: UserChat) {
        this.userChat = userChat
        this.binder.revoke()
    }
    override fun unbind() {
        binder.unbind()
    }
}
