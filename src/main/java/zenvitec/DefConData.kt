/*
 * Mutable data holder for an integer permission plus an optional date string and message string.
 */
package zenvitec

data class DefConData(
    var permission: Int = 0,
    var date: String? = null,
    var message: String? = null,
) {
    override fun toString(): String {
        return "DefConData(permission=$permission, date=$date, message=$message)"
    }
}
