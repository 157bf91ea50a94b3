/*
 * Maps a type string to the first CheckUpdateErrorType whose type equals it, otherwise UNKNOWN.
 */
package app.checkupdate

import com.talsaro.data.enums.CheckUpdateErrorType

object CheckUpdateErrorTypeLookup {

	fun getType(type: String): CheckUpdateErrorType {
		if (type.isNotEmpty()) {
			for (t in CheckUpdateErrorType.values()) {
				if (t.type == type) return t
			}
		}
		return CheckUpdateErrorType.UNKNOWN
	}
}
