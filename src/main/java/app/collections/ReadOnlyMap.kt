/*
 * Narrows Map so that its entries, keys and values views have read-only types.
 */
package app.collections

interface ReadOnlyMap<K, out V> : Map<K, V> {
    override val entries: ReadOnlySet<Map.Entry<K, V>>
    override val keys: ReadOnlySet<K>
    override val values: ReadOnlyCollection<V>
}
