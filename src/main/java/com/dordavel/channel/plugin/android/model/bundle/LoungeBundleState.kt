/*
 * Models the states of loading the lounge data: a failure carrying its Throwable, a merged data
 * snapshot, or loading in progress. The snapshot merges the user-chats list response with an
 * optional single user-chat response, keeping one item per id, and copies media types and widget
 * installations straight from the lounge response. Merging goes through two generic helpers that
 * fold items into a set of seen keys and an ordered result list, so the first item seen for each
 * key is the one kept.
 */
@file:JvmName("LoungeBundleKt")

package com.dordavel.channel.plugin.android.model.bundle

import com.dordavel.channel.plugin.android.model.repo.LoungeRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo
import com.dordavel.channel.plugin.android.model.rest.AppWidgetInstallation
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.Session
import com.dordavel.channel.plugin.android.model.rest.UserChat
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Manager

sealed interface LoungeBundleState {
    data class Error(
        val error: Throwable
    ) : LoungeBundleState

    data class Idle(
        val userChats: List<UserChat>,
        val sessions: List<Session>,
        val messages: List<Message>,
        val managers: List<Manager>,
        val bots: List<Bot>,
        val loungeMediaTypes: List<String>,
        val appWidgetInstallations: List<AppWidgetInstallation>,
    ) : LoungeBundleState {
        companion object {
            @JvmStatic
            fun newInstance(
                loungeResponse: LoungeRepo,
                userChatsResponse: UserChatsRepo,
                userChatResponse: UserChatRepo?
            ): Idle {
                // List items come before the single item, so when the single user chat is already
                // in the list by id the list's copy is kept; list [a, b] plus single b gives [a,
                // b].
                val userChats = combineResponse(
                    userChatsResponse.userChats,
                    userChatResponse?.userChat
                ) { userChat -> userChat.id }

                val sessions = combineResponse(
                    userChatsResponse.sessions,
                    userChatResponse?.session
                ) { session -> session.id }

                val messages = combineResponse(
                    userChatsResponse.messages,
                    userChatResponse?.message
                ) { message -> message.id }

                // Managers arrive as a collection on both responses, so the two-collection helper
                // is used here instead of the single-item one.
                val managers = combineResponse2(
                    userChatsResponse.managers,
                    userChatResponse?.managers
                ) { it.id }

                val bots = combineResponse(
                    userChatsResponse.bots,
                    userChatResponse?.bot
                ) { it.id }

                return Idle(
                    userChats = userChats,
                    sessions = sessions,
                    messages = messages,
                    managers = managers,
                    bots = bots,
                    loungeMediaTypes = loungeResponse.loungeMediaTypes,
                    appWidgetInstallations = loungeResponse.appWidgetInstallations
                )
            }
        }
    }

    object Loading : LoungeBundleState
}

/**
 * Combine lounge response with UserChatRepo response.
 * If there is duplicate, leave only one
 */
private fun <T> combineResponse(
    response: Collection<T>?,
    single: T?,
    keySelector: (T) -> String
): List<T> {
    val res = response.orEmpty()
    val sin = listOfNotNull(single)

    // Order is preserved and the first occurrence of each key wins; a null list with one single
    // item gives a one-item list, and a null list with no single item gives an empty list.
    return (res + sin)
        .fold(HashSet<String>() to mutableListOf<T>()) { (keys, acc), item ->
            if (keys.add(keySelector(item))) {
                acc.add(item)
            }
            keys to acc
        }.second
}

/**
 * Combine 2 response with key Selector
 * If there is duplicate, leave only one
 */
private fun <T> combineResponse2(
    response1: Collection<T>?,
    response2: Collection<T>?,
    keySelector: (T) -> String
): List<T> {
    val res1 = response1.orEmpty()
    val res2 = response2.orEmpty()

    return (res1 + res2)
        .fold(HashSet<String>() to mutableListOf<T>()) { (keys, acc), item ->
            if (keys.add(keySelector(item))) {
                acc.add(item)
            }
            keys to acc
        }.second
}
