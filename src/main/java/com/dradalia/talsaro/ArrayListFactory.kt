/*
 * Each invocation returns a new, empty ArrayList of strings.
 */
package com.dradalia.talsaro

object ArrayListFactory : () -> ArrayList<String> {
    override operator fun invoke() = arrayListOf<String>()
}
