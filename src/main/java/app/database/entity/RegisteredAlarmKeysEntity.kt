/*
 * Wraps one alarm key string; asDomainModel returns that same string.
 */
package app.database.entity

data class RegisteredAlarmKeysEntity (
    val alarmKey: String
): DomainConvertible<String>{
    override fun asDomainModel(): String{
        return alarmKey
    }
}
