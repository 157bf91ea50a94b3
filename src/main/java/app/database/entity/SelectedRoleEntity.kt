/*
 * Holds one selected role as nullable fields: username, type, five Long ids, a json string and
 * created; id defaults to null.
 */
package app.database.entity

data class SelectedRoleEntity(
    val id: Int? = null,
    val username: String?,
    val type: Int?,
    val centerId: Long?,
    val classId: Long?,
    val roleId: Long?,
    val assignId: Long?,
    val userId: Long?,
    val json: String?,
    val created: Long?
)
