/*
 * Describes one stored upload task as a Room row holding progress timestamps, a failure flag and
 * target ids.
 */
package app.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room names this table after the class, and userId and roleId fall back to 0 when a caller omits
 * them.
 */
@Entity
data class UploadTaskEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,           // Room 自增主键
    val taskId: Int?,             // 你自己的任务 id
    val uuid: String?,
    val uploadFile: String?,
    val files: String?,
    val params: String?,
    val notificationId: Int?,    // 通知id
    val startTime: Long?,        // 开始时间戳
    val lastProgressTime: Long?, //最后一次上传进度更新
    val uploadInfo: String?,     // 上传信息，可为空
    val isFail: Int?,            // 失败标记
    val postId: Long?,
    val centerId: Long?,
    val classId: Long?,
    val userId: Long? = 0,
    val roleId: Long? = 0
)
