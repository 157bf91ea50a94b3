/*
 * Returns JsonValueSerializer from serializer(), typed as a star-projected KSerializer.
 */
package json

import kotlinx.serialization.KSerializer

object JsonNullSerializerCompanion {
    fun serializer(): KSerializer<*> = JsonValueSerializer
}
