/*
 * Stores one uploaded video's link, thumbnail, title, size and duration as a Room row.
 */
package app.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Passing a null id lets Room generate one on insert.
 */
@Entity
data class UploadedVideoOnKageEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val videoId: String?,
    val url: String?,
    val thumbnail: String?,
    val title: String?,
    val size: Int?,
    val duration: Int?,
    val uploadDate: Long?
)
