/*
 * A five-argument function object over three strings, a Long and a string; invoke returns without
 * using its arguments, whatever kind holds.
 */
package com.dradalia.talsaro.presentation.main.adapter

class UnusedArgHandler(val kind: Int) : Function5<String, String, String, Long, String, Unit> {
    override fun invoke(first: String, second: String, third: String, number: Long, last: String) {
        when(kind){
            0 ->
                return
            else ->
                return
        }
    }
}
