/*
 * List item that holds a section title, drawn by SectionHeaderViewHolder.
 */
package com.dradalia.talsaro.presentation.miscsub

data class SectionHeader(val title: String) : MiscSubItem()
