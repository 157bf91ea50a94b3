/*
 * Maps a type string to the first DataCallErrorType whose type equals it, and to UNKNOWN when the
 * string is empty or unmatched.
 */
package app.datacall.errors

import com.dradalia.talsaro.enums.DataCallErrorType

class DataCallErrorTypeLookup {
    fun getType(type: String): DataCallErrorType {
        if (type.isEmpty()) {
            return DataCallErrorType.UNKNOWN
        }
        return DataCallErrorType.values().find { it.type == type } ?: DataCallErrorType.UNKNOWN
    }
}
