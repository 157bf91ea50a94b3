package com.dradalia.talsaro

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Every text of a view tree, hidden views' too, in layout order. */
fun texts(v: View): List<String> =
    if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

/** The non-empty texts of the views that are shown (a hidden group hides its children). */
fun shownTexts(v: View): List<String> = when {
    v.visibility != View.VISIBLE -> emptyList()
    v is ViewGroup -> (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) }
    else -> listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() })
}

/** A view and every view below it. */
fun views(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)
