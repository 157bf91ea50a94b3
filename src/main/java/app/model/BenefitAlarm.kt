/*
 * Holds one benefit alarm, turns it into a string map for the server, and checks its weekday cycle
 * to decide whether it applies today. Every property is mutable and nullable except alarmKey,
 * which is required.
 */
package app.model

import util.UnicodeTextUtils
import java.time.LocalDate

data class BenefitAlarm(
	var operation: String? = null,
	var userId: String? = null,
	var alarmKey: String,
	var frequency: String? = null,
	var alarmTime: String? = null,
	var title: String? = null,
	var body: String? = null,
	var link: String? = null,
	var cycle: String? = null,
	var registerDate: String? = null,
	var alarmType: String? = null
) {
	/**
	 * The operation parameter hides the property of the same name, so the map's operation entry
	 * comes from the argument. For "add", alarm_key is always set, and each optional field is
	 * added only when emptyToNull gives a non-null value. For "remove", only alarm_key and
	 * operation are sent. Any other operation returns an empty map. userId and registerDate are
	 * never sent.
	 */
	fun asBenefitAlarmServerModel(operation: String): HashMap<String, String> {
		val result: HashMap<String, String> = HashMap()
			if (operation == "add") {
				result["alarm_key"] = alarmKey
				UnicodeTextUtils.emptyToNull(title)?.let { result["title"] = it }
				UnicodeTextUtils.emptyToNull(body)?.let { result["body"] = it }
				UnicodeTextUtils.emptyToNull(frequency)?.let { result["frequency"] = it }
				UnicodeTextUtils.emptyToNull(operation)?.let { result["operation"] = it }
				UnicodeTextUtils.emptyToNull(alarmTime)?.let { result["alarm_time"] = it }
				UnicodeTextUtils.emptyToNull(link)?.let { result["link"] = it }
				UnicodeTextUtils.emptyToNull(cycle)?.let { result["cycle"] = it }
				UnicodeTextUtils.emptyToNull(alarmType)?.let { result["alarm_type"] = it }
			} else if (operation == "remove") {
				result["alarm_key"] = alarmKey
				result["operation"] = operation

		}
		return result
	}

	override fun equals(other: Any?): Boolean {
		if(this === other) return true
		if(other !is BenefitAlarm) return false

		if (operation != other.operation) return false
		if (userId != other.userId) return false
		if (alarmKey != other.alarmKey) return false
		if (frequency != other.frequency) return false
		if (alarmTime != other.alarmTime) return false
		if (title != other.title) return false
		if (body != other.body) return false
		if (link != other.link) return false
		if (cycle != other.cycle) return false
		if (registerDate != other.registerDate) return false
		if (alarmType != other.alarmType) return false

		return true
	}

	/**
	 * Combines all eleven properties with the factor 31, counting each null as 0, to match equals.
	 * Because the properties are var, changing one after the alarm is stored in a hash set or map
	 * changes its hash.
	 */
	override fun hashCode(): Int {
		var result = operation?.hashCode() ?: 0
		result = 31 * result + (userId?.hashCode() ?: 0)
		result = 31 * result + alarmKey.hashCode()
		result = 31 * result + (frequency?.hashCode() ?: 0)
		result = 31 * result + (alarmTime?.hashCode() ?: 0)
		result = 31 * result + (title?.hashCode() ?: 0)
		result = 31 * result + (body?.hashCode() ?: 0)
		result = 31 * result + (link?.hashCode() ?: 0)
		result = 31 * result + (cycle?.hashCode() ?: 0)
		result = 31 * result + (registerDate?.hashCode() ?: 0)
		result = 31 * result + (alarmType?.hashCode() ?: 0)
		return result
	}

	// cycle holds one '1'/'0' flag per weekday, starting with Sunday at index 0
	val isTodayValidAlarm: Boolean
		get() {
			val today = LocalDate.now()
			// DayOfWeek ordinals run from Monday=0 to Sunday=6, and the shift below turns them
			// into Sunday=0. For example, Sunday 6 becomes (6+1)%7=0 and Wednesday 2 becomes 3.
			var dayOfWeekIndex = today.dayOfWeek.ordinal
			dayOfWeekIndex = (dayOfWeekIndex + 1) % 7

			return if (cycle != null) {
				// The length check makes days past the end of a short cycle read as off instead of
				// throwing. For example, "0100000" on a Monday checks index 1 and gives true.
				dayOfWeekIndex < cycle!!.length && cycle!![dayOfWeekIndex] == '1'
			} else {
				false
			}
		}

	override fun toString(): String {
		// The output uses the prefix BenefitAlarmDomainModel, not the class name.
		return "BenefitAlarmDomainModel(operation=$operation, userId=$userId, alarmKey=$alarmKey, frequency=$frequency, alarmTime=$alarmTime, title=$title, body=$body, link=$link, cycle=$cycle, registerDate=$registerDate, alarmType=$alarmType)"
	}

}
