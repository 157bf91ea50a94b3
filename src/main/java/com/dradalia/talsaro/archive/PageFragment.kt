package com.dradalia.talsaro.archive

/**
 * Pairs a tab title with the list fragment shown on that page.
 */
data class PageFragment(
    val title: String,
    val archiveListFragment: ArchiveListFragment
)
