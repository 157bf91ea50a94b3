/*
 * Declares an empty class that holds no state and has no behaviour.
 */
package com.dradalia.talsaro.presentation.entry

class EntryConstructorMarker
