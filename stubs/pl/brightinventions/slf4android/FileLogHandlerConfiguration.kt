// A stand-in for slf4android's file log handler (pl.brightinventions:slf4android), not the real
// library: no registry here serves it. Writes records to rotating files through
// java.util.logging.FileHandler, opened on the first record.
package pl.brightinventions.slf4android

import android.content.Context
import java.io.File
import java.util.logging.FileHandler
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.SimpleFormatter

class FileLogHandlerConfiguration private constructor(context: Context) : Handler() {
    private var fullFilePathPattern: String =
        File(context.filesDir, "log.%g.%u.log").absolutePath
    private var rotateFilesCountLimit = 9
    private var fileHandler: FileHandler? = null

    fun setRotateFilesCountLimit(limit: Int): FileLogHandlerConfiguration {
        rotateFilesCountLimit = limit
        return this
    }

    fun setFullFilePathPattern(pattern: String): FileLogHandlerConfiguration {
        fullFilePathPattern = pattern
        return this
    }

    @Synchronized
    override fun publish(record: LogRecord) {
        if (!isLoggable(record)) return
        val handler = fileHandler ?: FileHandler(fullFilePathPattern, FILE_SIZE_LIMIT, rotateFilesCountLimit, true)
            .also {
                it.formatter = SimpleFormatter()
                fileHandler = it
            }
        handler.publish(record)
    }

    @Synchronized
    override fun flush() {
        fileHandler?.flush()
    }

    @Synchronized
    override fun close() {
        fileHandler?.close()
        fileHandler = null
    }

    companion object {
        /** Bytes written to one file before the next one in the rotation is started. */
        private const val FILE_SIZE_LIMIT = 512 * 1024

        @JvmStatic
        fun create(context: Context): FileLogHandlerConfiguration = FileLogHandlerConfiguration(context)
    }
}
