// Stand-in for AndroidX Paging's Compose itemKey (paging-compose is not served by the registry
// here); not the real library. Gives a lazy list the key of each loaded item, and a key built from
// the index for a placeholder that is not loaded yet.
package androidx.paging.compose

fun <T : Any> LazyPagingItems<T>.itemKey(key: ((item: T) -> Any)? = null): (index: Int) -> Any {
    return { index ->
        val item = if (key == null) null else itemSnapshotList.getOrNull(index)
        if (key == null || item == null) "paging_placeholder_$index" else key(item)
    }
}
