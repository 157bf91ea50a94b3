/*
 * Declares the single hook that injects dependencies into an EducationTopicReadFragment.
 */
package com.dradalia.talsaro.presentation.education;

public interface EducationTopicReadFragmentInjector {
    void injectEducationTopicReadFragment(EducationTopicReadFragment educationTopicReadFragment);
}
