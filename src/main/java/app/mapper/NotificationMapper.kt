package app.mapper

import app.database.entity.EntrySendEntity
import app.model.EntrySend

// Mapping from Model To Entity
fun EntrySend.asEntity(): EntrySendEntity {
    return EntrySendEntity(
        this.id,
        this.type,
        this.message,
        this.etc,
        this.timeStamp
    )
}

// Mapping From Model To Entity
fun List<EntrySend>.asEntityList(): List<EntrySendEntity> {
    // Order and size match the input list.
    return this.map { entrySend ->
        entrySend.asEntity()
    }
}
