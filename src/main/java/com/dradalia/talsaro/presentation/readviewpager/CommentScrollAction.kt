/*
 * Builds a callback whose result depends on mode: mode 0 and any other value besides 1 return a
 * log line with the target position and the adapter's item count, while mode 1 scrolls the
 * fragment's RecyclerView. Mode 1 passes a new mode-2 instance to LazyLogFacade.debug instead of a
 * ready string, so the text is built only by invoking that instance.
 */
package com.dradalia.talsaro.presentation.readviewpager

import logging.LazyLogFacade

// Mode 0 and 2 build the log messages before/after scrolling; mode 1 scrolls the comment list.
class CommentScrollAction(
    val scrollPosition: Int,
    val fragment: ReadViewPagerBaseFragment<*, *>,
    val mode: Int
) : Function0<Any> {
    /**
     * Always picks mode 1, the scrolling branch; the argument order is swapped relative to the
     * primary constructor.
     */
    constructor(fragment: ReadViewPagerBaseFragment<*, *>, scrollPosition: Int) : this(scrollPosition, fragment, 1)

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val recyclerView = fragment.recyclerView
                val adapter = recyclerView.adapter
                // Null when the RecyclerView has no adapter, so the message then shows
                // "itemCount:null".
                val itemCount = adapter?.itemCount
                return "[viewpager] moveCommentScroll before, scrollToPosition:" + scrollPosition + ", itemCount:" + itemCount
            }
            1 -> {
                // Once the fragment reports finishing, neither the log call nor the scroll
                // happens.
                if (!fragment.isFinishing()) {
                    LazyLogFacade.debug(
                        fragment.TAG,
                        CommentScrollAction(
                            scrollPosition,
                            fragment,
                            2
                        )
                    )
                    fragment.recyclerView.layoutManager?.scrollToPosition(scrollPosition)
                }
                // Only this branch returns Unit; the other modes return a String.
                return Unit
            }
            else -> {
                // Every mode other than 0 and 1 reaches this branch, not just 2.
                val recyclerView = fragment.recyclerView
                val adapter = recyclerView.adapter
                val itemCount = adapter?.itemCount
                return "[viewpager] moveCommentScroll after, scrollToPosition:" + scrollPosition + ", itemCount:" + itemCount
            }
        }
    }
}
