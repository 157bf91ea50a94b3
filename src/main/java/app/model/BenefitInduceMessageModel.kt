/*
 * Wraps one string, empty by default, with equality and hash based only on it and a labelled
 * toString.
 */
package app.model

data class BenefitInduceMessageModel(
	val data: String = "",
) {
	override fun equals(other: Any?): Boolean {
		if(this === other) return true
		if(other !is BenefitInduceMessageModel) return false

		if (data != other.data) return false

		return true
	}

	override fun hashCode(): Int {
		return data.hashCode()
	}

	override fun toString(): String {
		return "BenefitInduceMessageDomainModel(data=$data)"
	}
}
