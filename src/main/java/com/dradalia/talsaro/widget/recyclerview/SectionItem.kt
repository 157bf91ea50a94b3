/*
 * Mutable data holder pairing a section name with a count.
 */
package com.dradalia.talsaro.widget.recyclerview

data class SectionItem(var sectionName: String, var sectionCount: Int)
