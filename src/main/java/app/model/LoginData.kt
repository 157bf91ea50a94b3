/*
 * Holds login state: an id, two token strings, a login count, the last login time as a Long, and a
 * nickname. All are nullable, mutable and null by default.
 */
package app.model

data class LoginData(
    var id: String? = null,
    var aToken: String? = null,
    var rToken: String? = null,
    var loginCount: Int? = null,
    var lastLoginDate: Long? = null,
    var nickname : String? = null
) {
    /**
     * Two instances are equal only when all six properties match, and null counts as equal to
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is LoginData) return false

        if (id != other.id) return false
        if (aToken != other.aToken) return false
        if (rToken != other.rToken) return false
        if (loginCount != other.loginCount) return false
        if (lastLoginDate != other.lastLoginDate) return false
        if (nickname != other.nickname) return false

        return true
    }

    /**
     * Folds the properties with the factor 31, counting each null as 0. Changing a var property
     * after the object is put in a hash-based collection changes this value.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (aToken?.hashCode() ?: 0)
        result = 31 * result + (rToken?.hashCode() ?: 0)
        result = 31 * result + (loginCount?.hashCode() ?: 0)
        result = 31 * result + (lastLoginDate?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LoginDataModel(id=$id, aToken=$aToken, rToken=$rToken, loginCount=$loginCount, lastLoginDate=$lastLoginDate, nickname=$nickname)"
    }


}
