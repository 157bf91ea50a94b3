/*
 * Stores send records in the Room table entry_send and turns each row into an EntrySend domain
 * object.
 */
package app.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.model.EntrySend

/**
 전송데이터를 저장하는 테이블.
 */
@Entity(tableName = "entry_send")
data class EntrySendEntity (
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val type: Int? = 0,
    @ColumnInfo(name = "message")
    val message: String = "",
    val etc: String? = "",
    @ColumnInfo(name = "time_stamp")
    val timeStamp: String = ""
): DomainConvertible<EntrySend> {
    override fun asDomainModel(): EntrySend {
        // An unsaved row has a null id, which converts to 0; a null type becomes 0 and a null etc
        // becomes an empty string.
        return EntrySend(
            id = id ?: 0,
            type = type ?: 0,message = message,etc = etc ?: "",timeStamp = timeStamp
        )
    }
}
