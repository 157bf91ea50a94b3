/*
 * Maps integer keys to resource ids, offering typed and defaulted lookups.
 */
package io.channel.plugin.android.model.resource

internal data class ResourceIds(
    private val resourceIds: Map<Int, ResourceId>
) {
    fun get(key: Int): ResourceId? = resourceIds[key]

    /**
     * Null both when the key is absent and when it maps to a non-color id.
     */
    fun getColorResourceId(key: Int): ColorResourceId? =
        get(key) as? ColorResourceId

    fun getIntResourceId(key: Int, defaultResourceId: Int): Int =
        get(key)?.resId ?: defaultResourceId
}
