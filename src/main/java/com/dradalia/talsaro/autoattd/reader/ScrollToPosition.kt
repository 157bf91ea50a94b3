/*
 * Smoothly scrolls the reader list to a position only when that row is not strictly inside the
 * fully visible range.
 */
package com.dradalia.talsaro.autoattd.reader

internal fun AttdManReaderActivity.scrollToPosition(position: Int) {
    val firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
    val lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
    // Edges count as off-screen: with rows 2–6 fully visible, positions 3–5 stay put while 2 and 6
    // scroll.
    if(firstVisibleItemPosition >= position || lastVisibleItemPosition <= position) {
        binding.recyclerView.smoothScrollToPosition(position)
    }
}
