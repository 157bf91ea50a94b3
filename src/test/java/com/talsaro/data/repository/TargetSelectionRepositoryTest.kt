/*
 * Checks that TargetSelectionRepository filters its saved children by how many temperature
 * readings each one has, with a null filter returning all of them.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.body.temperature.TemperatureModel
import com.talsaro.data.model.child.ChildModel
import org.junit.Assert.assertEquals
import org.junit.Test

class TargetSelectionRepositoryTest {

    /**
     * Builds a child with the given number of readings, or with a null reading list when readings
     * is null.
     */
    private fun child(id: Long, readings: Int?) = ChildModel(id).apply {
        name = "child$id"
        temperatures = readings?.let { n -> List(n) { TemperatureModel(id = it.toLong()) } }
    }

    @Test
    fun roundFilterKeepsChildrenWithThatManyReadings() {
        val repository = TargetSelectionRepository()
        repository.saveChildList(listOf(child(1, 0), child(2, 2), child(3, null)))

        // A null filter returns every saved child, in saved order.
        assertEquals(listOf(1L, 2L, 3L), repository.getChildListWithFilter(null).map { it.id })
        // A child without a reading list counts as having none.
        assertEquals(listOf(1L, 3L), repository.getChildListWithFilter(0).map { it.id })
        // The count must match exactly: child 1, with zero readings, does not pass the filter for
        // 2.
        assertEquals(listOf(2L), repository.getChildListWithFilter(2).map { it.id })
    }
}
