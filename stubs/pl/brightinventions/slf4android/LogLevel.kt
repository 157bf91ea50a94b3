// A stand-in for slf4android's LogLevel (pl.brightinventions:slf4android), not the real library:
// no registry here serves it. Pairs each Android log priority with a java.util.logging level.
package pl.brightinventions.slf4android

import android.util.Log
import java.util.logging.Level

enum class LogLevel(val androidLevel: Int, val julLevel: Level) {
    VERBOSE(Log.VERBOSE, Level.FINEST),
    DEBUG(Log.DEBUG, Level.FINE),
    INFO(Log.INFO, Level.INFO),
    WARNING(Log.WARN, Level.WARNING),
    ERROR(Log.ERROR, Level.SEVERE),
    ;

    companion object {
        /** The level whose java.util.logging value is the highest at or below [level]. */
        fun fromJulLevel(level: Level): LogLevel =
            entries.lastOrNull { it.julLevel.intValue() <= level.intValue() } ?: VERBOSE
    }
}
