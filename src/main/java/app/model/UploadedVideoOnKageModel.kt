/*
 * Mutable record of one uploaded video, holding its id, url, thumbnail, title, size, duration and
 * upload time.
 */
package app.model

data class UploadedVideoOnKageModel(
  var videoId: String? = null,
  var url: String? = null,
  var thumbnail: String? = null,
  var title: String? = null,
  var size: Int? = null,
  var duration: Int? = null,
  var uploadDate: Long? = null
)
