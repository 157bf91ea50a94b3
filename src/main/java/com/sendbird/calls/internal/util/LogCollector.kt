/*
 * Buffers log entries from Logger in a bounded queue and, on flush, uploads the entries at or
 * above a chosen severity through the CommandSender. Constructing an instance registers it as
 * Logger.logCollector, after which every Logger call feeds addLog. addLog and flush are
 * synchronized, so a flush cannot interleave with an eviction. Flush empties the queue and resets
 * the overflow flag even when nothing was sent.
 */
package com.sendbird.calls.internal.util

import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.UploadLogsRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue

class LogCollector(private val commandSender: CommandSender) {
    internal val logs = ConcurrentLinkedQueue<Log>()
    internal var maxLogCount = 500
    /**
     * Set once addLog has evicted an entry since the last flush, and sent in the
     * UploadLogsRequest.
     */
    internal var isOverflowLogs = false

    init {
        Logger.logCollector = this
    }

    @Synchronized
    internal fun addLog(logLevel: Logger.LogLevel, message: String) {
        val log = Log(System.currentTimeMillis(), logLevel, message)
        // Drops the oldest log once the queue is full.
        if (logs.size >= maxLogCount) {
            isOverflowLogs = true
            logs.remove()
        }
        logs.add(log)
    }

    @Synchronized
    internal fun flush(logLevel: Logger.LogLevel): List<Log> {
        // Lower ordinals are more severe, so flush(WARNING) keeps ERROR and WARNING entries
        // (ordinals 1 and 2, both at most 2). The masked message replaces the text on the same Log
        // object.
        val flushedLogs = logs
            .filter { it.logLevel.ordinal <= logLevel.ordinal }
            .map { log -> log.apply { message = maskPrivateData(message) } }
        if (flushedLogs.isNotEmpty()) {
            commandSender.send(
                UploadLogsRequest(
                    flushedLogs,
                    isOverflowLogs
                )
            ) { _, e ->
                if (e != null) {
                    Logger.e("[LogCollector] flush($logLevel) => send(uploadLogsRequest) => e: ${e.message}")
                }
            }
        }
        // Entries the filter left out are dropped here too, not kept for a later flush.
        logs.clear()
        isOverflowLogs = false
        return flushedLogs
    }

    class Log(
        val timestamp: Long,
        val logLevel: Logger.LogLevel,
        var message: String
    ) {
        override fun toString(): String {
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
            val date = Date(timestamp)
            return "[${dateFormatter.format(date)}][$logLevel]${message}"
        }
    }
}
