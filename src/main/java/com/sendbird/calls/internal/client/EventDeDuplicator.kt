/*
 * Tracks recently seen message ids to report whether a message was already handled, keeping at
 * most 100 in insertion order and evicting the oldest when full. When a context is given, the set
 * is loaded from PrefManager at construction and written back after every isProcessed call;
 * without one it lives in memory only.
 */
package com.sendbird.calls.internal.client

import android.content.Context
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.PrefManager
import java.util.Collections
import java.util.LinkedHashSet

internal class EventDeDuplicator(private val context: Context?) {
    /**
     * A synchronized LinkedHashSet iterates in insertion order, so its first element is always the
     * oldest id.
     */
    private val messageIds: MutableSet<String>

    internal val messageIdsSize: Int
        get() = messageIds.size

    @Synchronized
    internal fun isProcessed(messageId: String): Boolean {
        Logger.v("[EventDeDuplicator] [Start] isProcessed() => mMessageIds(size: ${messageIds.size})")
        if (messageId.isEmpty()) return false
        var isProcessed = true
        if (!messageIds.contains(messageId)) {
            if (messageIds.size >= MAX_MESSAGE_ID_SIZE) {
                val iterator = messageIds.iterator()
                val firstMessageId = iterator.next()
                if (messageIds.remove(firstMessageId)) {
                    Logger.v("[EventDeDuplicator] isProcessed() => RemovedFirstMessageId: $firstMessageId")
                }
            }
            messageIds.add(messageId)
            Logger.v("[EventDeDuplicator] isProcessed() => AddedMessageId: $messageId")
            isProcessed = false
        }
        context?.let {
            PrefManager.getInstance(it).setMessageIds(messageIds)
        }
        Logger.v("[EventDeDuplicator] isProcessed() => $isProcessed")
        Logger.v("[EventDeDuplicator] [End] isProcessed() => mMessageIds(size: ${messageIds.size})")
        return isProcessed
    }

    companion object {
        internal val MAX_MESSAGE_ID_SIZE = 100
    }

    init {
        messageIds = if (context != null) {
            val savedMessageIds = PrefManager.getInstance(context).getMessageIds()
            // Null entries read from storage are dropped.
            savedMessageIds?.let { Collections.synchronizedSet(LinkedHashSet(it.filterNotNull())) } ?: Collections.synchronizedSet(LinkedHashSet())
        } else {
            // Without a context the ids are kept in memory only
            Collections.synchronizedSet(LinkedHashSet())
        }
    }
}
