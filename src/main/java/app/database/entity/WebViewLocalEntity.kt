package app.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

// Room 实体
@Entity(tableName = "webview_local_storage")
data class WebViewLocalEntity(
    @PrimaryKey var keyName: String,
    val keyValue: String?
)
