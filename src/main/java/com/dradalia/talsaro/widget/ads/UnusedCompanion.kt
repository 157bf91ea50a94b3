/*
 * Declares an internal class that cannot be constructed and holds only an empty companion object.
 */
package com.dradalia.talsaro.widget.ads

internal class UnusedCompanion private constructor() {
    companion object {
    }
}
