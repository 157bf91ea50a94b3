/*
 * Drops events whose type is in a replaceable set of filter words. The set starts empty, so
 * filterOut keeps every event until updateFilteringWords gets a non-empty collection.
 */
package com.zenvitec.bi.internal.data.filter

import com.zenvitec.bi.internal.data.model.event.EventEntity

class EventFilter {
    private var filteringWords: HashSet<String?> = HashSet()

    // Keeps only the events whose type is not one of the filtering words.
    fun filterOut(events: Collection<EventEntity>): Collection<EventEntity> {
        val eventsAfterFilter: MutableCollection<EventEntity> = ArrayList()
        for (event in events) {
            // A null type is dropped only if null is itself one of the words.
            if (!filteringWords.contains(event.type)) {
                eventsAfterFilter.add(event)
            }
        }
        return eventsAfterFilter
    }

    fun updateFilteringWords(filteringWords: Collection<String?>) {
        // An empty collection leaves the current words in place instead of clearing them.
        if (filteringWords.isEmpty()) {
            return
        }

        val newFilteringWords: HashSet<String?> = HashSet()
        for (filteringWord in filteringWords) {
            newFilteringWords.add(filteringWord)
        }

        this.filteringWords = newFilteringWords
    }

    companion object
}
