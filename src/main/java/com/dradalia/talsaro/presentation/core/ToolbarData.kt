package com.dradalia.talsaro.presentation.core

/** The toolbar's title and, where given, its text and background colours and navigation icon. */
data class ToolbarData(val title: String, val textColor: Int?, val backgroundColor: Int?, val indicator: Int?)
