/*
 * Points slf4android's rotating file handler at a logs folder under the app's private files
 * directory and attaches it to the root logger during construction, dropping the logcat handler in
 * release builds. setRootLogLevel then filters that root logger, and getLogger hands out named
 * slf4j loggers that write through it.
 */
package logging

import android.content.Context
import com.talsaro.common.logger.LogLevel
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import pl.brightinventions.slf4android.FileLogHandlerConfiguration
import pl.brightinventions.slf4android.LoggerConfiguration
import java.io.File

class LogFileConfig(context: Context, val loggerName: String, val isReleaseBuild: Boolean,
                    rotateFilesCountLimit: Int = 9) {
    val logDirectory: File

    init {
        logDirectory = File(context.filesDir, "shared" + File.separator + "logs")

        if (!logDirectory.exists()) logDirectory.mkdirs()

        val fileHandler = FileLogHandlerConfiguration.create(context)
        fileHandler.setRotateFilesCountLimit(rotateFilesCountLimit)
        // The %g and %u tokens follow java.util.logging FileHandler patterns, standing for the
        // rotation generation and a unique number, so files run log.0.0.log, log.1.0.log and
        // onward up to the rotate limit.
        fileHandler.setFullFilePathPattern(File(logDirectory.absolutePath, "log.%g.%u.log").absolutePath)

        val configuration = LoggerConfiguration.configuration()
        if (isReleaseBuild) configuration.removeRootLogcatHandler()

        configuration.addHandlerToRootLogger(fileHandler)
    }

    fun setRootLogLevel(logLevel: LogLevel) {
        // Uses the slf4android level with the same Android priority, INFO when none matches
        val rootLogLevel = pl.brightinventions.slf4android.LogLevel.entries
            .firstOrNull { it.androidLevel == logLevel.androidLevel }
            ?: pl.brightinventions.slf4android.LogLevel.INFO
        LoggerConfiguration.configuration().setRootLogLevel(rootLogLevel)
    }

    fun getLogger() : Logger {
        return LoggerFactory.getLogger(loggerName)
    }
}
