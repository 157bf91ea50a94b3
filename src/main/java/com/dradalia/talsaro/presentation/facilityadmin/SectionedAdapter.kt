package com.dradalia.talsaro.presentation.facilityadmin

import android.widget.BaseAdapter

/**
 * A list adapter of two sections (the waiting rows, then the members) kept by position: each
 * section starts with a header row that holds no model. The row's view type is the section item's;
 * type 0 is the first section's header.
 */
abstract class SectionedAdapter(private val viewTypeCount: Int) : BaseAdapter() {

    val sectionItems = HashMap<Int, SectionItem>()

    val waitItemType = 1
    val memberHeaderType = 2
    val memberItemType = 3

    inner class SectionItem(val viewType: Int, val model: Any?)

    override fun getCount(): Int = sectionItems.size

    override fun getItem(position: Int): Any? = sectionItems[position]?.model

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int = sectionItems[position]?.viewType ?: 0

    override fun getViewTypeCount(): Int = viewTypeCount
}
