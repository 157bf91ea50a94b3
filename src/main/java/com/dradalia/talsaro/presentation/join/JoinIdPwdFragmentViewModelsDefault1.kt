/*
 * Returns the same wrapped fragment every time it is invoked, as a zero-argument producer.
 */
package com.dradalia.talsaro.presentation.join

import androidx.fragment.app.Fragment

class JoinIdPwdFragmentViewModelsDefault1(
    private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
