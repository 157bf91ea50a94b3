/*
 * Holds a stored event with an int id and its attributes as one string. It formats the millisecond
 * creation time as a UTC text stamp, and Builder assembles one, turning a zero unit id into null.
 */
package com.zenvitec.bi.internal.data.model.event

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class EventEntity (
    val id: Int,
    val unitId: Long?,
    val type: String?,
    val name: String?,
    val attributes: String?,
    val createdAt: Long,
) {
    val createdAtString: String
        get() {
            // For example, createdAt 0 gives 1970-01-01T00:00:00Z. The literal Z is only true
            // because the zone is set to UTC on the next line.
            val simpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            return simpleDateFormat.format(Date(createdAt))
        }

    class Builder {
        private var id = 0
        private var unitId: Long? = null
        private var type: String? = null
        private var name: String? = null
        private var attributes: String? = null
        /**
         * Stays 0, the epoch, if neither id nor createdAt is called.
         */
        private var createdAt: Long = 0

        fun id(id: Int): Builder {
            this.id = id
            // Calling id also resets createdAt to now, so createdAt must come after id for an
            // explicit time to survive.
            createdAt = System.currentTimeMillis()
            return this
        }

        // A unit id of 0 is stored as null.
        fun unitId(unitId: Long?): Builder {
            if (unitId == null || unitId != 0L) {
                this.unitId = unitId
            } else {
                this.unitId = null
            }
            return this
        }

        fun type(type: String?): Builder {
            this.type = type
            return this
        }

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun attributes(attributes: String?): Builder {
            this.attributes = attributes
            return this
        }

        fun createdAt(createdAt: Long): Builder {
            this.createdAt = createdAt
            return this
        }

        fun build(): EventEntity {
            return EventEntity(id, unitId, type, name, attributes, createdAt)
        }
    }
}
