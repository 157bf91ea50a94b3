/*
 * Mutable record of a user's selected role, holding user, center, class, role and assignment ids;
 * every field is nullable and defaults to null.
 */
package app.model

data class SelectedRoleModel(
  var id: Int? = null,
  var username: String? = null,
  var type: Int? = null,
  var centerId: Long? = null,
  var classId: Long? = null,
  var roleId: Long? = null,
  var assignId: Long? = null,
  var userId: Long? = null,
  var json: String? = null,
  var created: Long? = null
)
