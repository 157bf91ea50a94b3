/*
 * Mutable record of one upload job, holding its task and notification ids, file and parameter
 * strings, start and progress times, failure flag, and owning post, center, class, user and role
 * ids.
 */
package app.model

data class UploadDataModel(
  var taskId: Int? = null,
  var uuid: String? = null,
  var uploadFile: String? = null,
  var files: String? = null,
  var params: String? = null,
  var notificationId: Int? = null,
  var startTime: Long? = null,
  var lastProgressTime: Long? = null,
  var uploadInfo: String? = null,
  var isFail: Int? = null,
  var postId: Long? = null,
  var centerId: Long? = null,
  var classId: Long? = null,
  var userId: Long? = null,
  var roleId: Long? = null
)
