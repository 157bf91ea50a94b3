/*
 * Represents one or more files being sent in a chat, adding the file list and summary values to
 * SendItem. The key and message type change when the sending state is FAIL. One recreate method
 * builds a copy with a new creation time and request id in WAITING. The other keeps both and only
 * swaps the state.
 */
package com.dordavel.channel.plugin.android.activity.chat.model

import android.net.Uri
import com.dordavel.channel.plugin.android.activity.chat.type.ContentType
import com.dordavel.channel.plugin.android.activity.chat.type.MessageType
import com.dordavel.channel.plugin.android.enumerate.SendingState
import com.dordavel.channel.plugin.android.model.source.photopicker.FileItem
import com.dordavel.channel.plugin.android.util.Utils

class SendFilesItem(
    chatId: String?,
    page: String?,
    val files: List<FileItem>,
    createdAt: Long = System.currentTimeMillis(),
    requestId: String = Utils.generateRequestId(createdAt),
    sendingState: SendingState = SendingState.WAITING
) : SendItem(
    chatId,
    page,
    createdAt,
    requestId,
    sendingState
) {
    val firstFileName = files.firstOrNull()?.name.orEmpty()
    /**
     * The files list must not be empty, since first() throws NoSuchElementException on an empty
     * list.
     */
    val firstFileUri: Uri = files.first().uri
    val filesCount = files.size

    /**
     * A failed send gets MAX_VALUE - 1 and any other state gets MAX_VALUE.
     */
    override val primaryKey: Long
        get() = when (state) {
            SendingState.FAIL -> Long.MAX_VALUE - 1
            else -> Long.MAX_VALUE
        }

    override val type: MessageType
        get() = when (state) {
            SendingState.FAIL -> MessageType.FAILED_FILE
            else -> MessageType.SENDING_FILE
        }

    override val contentType: ContentType
        get() = ContentType.FILE

    override fun recreate(): SendItem {
        // Omitting the last three arguments applies the defaults: the current time, a request id
        // derived from it, and WAITING.
        return SendFilesItem(chatId, page, files)
    }

    override fun recreateWithSendingStateOf(newState: SendingState): SendItem {
        return SendFilesItem(chatId, page, files, createdAt, requestId, newState)
    }

    fun getIndexOfFileName(fileName: String): Int {
        // Returns the first match, or -1 when no file has that name.
        return files.indexOfFirst { it.name == fileName }
    }

    fun hasMultipleFiles(): Boolean {
        return hasSingleFile().not()
    }

    fun hasSingleFile(): Boolean {
        return filesCount == 1
    }

    override fun shouldShowTempMessage(): Boolean {
        return false
    }
}
