package logging

import com.talsaro.common.logger.CrashlyticsKey

class CrashlyticsKeyParser {
    fun getType(key: String?): CrashlyticsKey {
        // Null, empty and unmatched keys all map to DEFAULT, so callers never receive null.
        if (key.isNullOrEmpty())
        {
            return CrashlyticsKey.DEFAULT
        }

        // Enum 모든 항목 순회 후 key 값과 일치하는 경우 enum 값 반환
        for (enumVal in CrashlyticsKey.values()) {
            if (enumVal.value == key) {
                return enumVal
            }
        }
        return CrashlyticsKey.DEFAULT
    }
}
