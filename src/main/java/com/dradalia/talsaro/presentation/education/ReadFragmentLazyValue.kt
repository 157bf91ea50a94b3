/*
 * Supplies a value for the read fragment: arity 0 returns the content RecyclerView from its
 * binding, and any other arity builds a ReadContentAdapter.
 */
package com.dradalia.talsaro.presentation.education

import app.databinding.EducationTopicReadBinding

class ReadFragmentLazyValue(val fragment: EducationTopicReadFragment, val arity: Int) : () -> Any? {

    override fun invoke(): Any? {
        val b = fragment
        return when (arity) {
            0 -> {
                (b.binding as EducationTopicReadBinding).rvContent
            }
            else -> {
                // Each call builds a new adapter.
                ReadContentAdapter(b)
            }
        }
    }


}
