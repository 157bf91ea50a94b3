/*
 * Creates a new EducationTopicReadFragment with no arguments on each call.
 */
package com.dradalia.talsaro.presentation.education

class ReadFragmentCompanion {

    fun newInstance(): EducationTopicReadFragment {
        return EducationTopicReadFragment()
    }


}
