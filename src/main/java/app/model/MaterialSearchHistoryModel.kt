/*
 * Holds one search history entry, an optional id and keyword, compared and hashed on both. Its
 * toString is the data class default.
 */
package app.model

data class MaterialSearchHistoryModel(
	var id: Int? = null,
	var keyword: String? = null
) {
	override fun equals(other: Any?): Boolean {
		if(this === other) return true
		if(other !is MaterialSearchHistoryModel) return false

		if (id != other.id) return false
		if (keyword != other.keyword) return false

		return true
	}

	override fun hashCode(): Int {
		var result = id ?: 0
		result = 31 * result + (keyword?.hashCode() ?: 0)
		return result
	}
}
