/*
 * Holds one entry of a nullable id, a numeric type and three strings that default to empty,
 * compared and hashed on all five.
 */
package app.model

data class EntrySend(
	val id: Int? = null,
	val type: Int = 0,
	val message: String = "",
	val etc: String = "",
	val timeStamp: String = ""
) {
	override fun equals(other: Any?): Boolean {
		if(this === other) return true
		if(other !is EntrySend) return false

		if (id != other.id) return false
		if (type != other.type) return false
		if (message != other.message) return false
		if (etc != other.etc) return false
		if (timeStamp != other.timeStamp) return false

		return true
	}

	override fun hashCode(): Int {
		// A null id hashes as 0, so it collides with an id of 0 even though equals tells them
		// apart.
		var result = id ?: 0
		result = 31 * result + type
		result = 31 * result + message.hashCode()
		result = 31 * result + etc.hashCode()
		result = 31 * result + timeStamp.hashCode()
		return result
	}

	override fun toString(): String {
		return "EntrySendDomainModel(id=$id, type=$type, message=$message, etc=$etc, timeStamp=$timeStamp)"
	}

}
