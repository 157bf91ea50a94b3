/*
 * Supplies new FilterClassVoteFragment instances through one factory method without arguments.
 */
package com.dradalia.talsaro.fragment

object FilterClassVoteFragmentFactory {
    fun newInstance():FilterClassVoteFragment{
        return FilterClassVoteFragment()
    }
}
