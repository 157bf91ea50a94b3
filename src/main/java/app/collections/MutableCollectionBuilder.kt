/*
 * Extends MutableCollection with a build step that yields an FcmResponse.
 */
package app.collections

interface MutableCollectionBuilder<E> : MutableCollection<E> {
    fun build(): FcmResponse
}
