/*
 * Sealed base for the list rows, with SectionHeader and SectionMenu as its subtypes.
 */
package com.dradalia.talsaro.presentation.miscsub

sealed class MiscSubItem
