package logging

import com.talsaro.common.logger.LogLevel
import java.util.Locale

class LogLevelParser {
    fun valueOf(level: String?): LogLevel? {
        var matchedLogLevel: LogLevel? = null
        // Matching ignores case via a ROOT lowercase, which avoids locale-specific rules such as
        // the Turkish dotless i.
        var levelStr = level?.lowercase(Locale.ROOT)

        // Enum 모든 항목 순회 후 level 값과 일치하는 경우 enum 값 반환
        for (enumVal in LogLevel.entries) {
            if (enumVal.key == levelStr) {
                matchedLogLevel = enumVal
                break
            }
        }
        // The result is null when level is null or matches no key, and callers must handle that.
        return matchedLogLevel
    }
}
