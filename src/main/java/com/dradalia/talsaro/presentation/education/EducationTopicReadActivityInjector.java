/*
 * Declares the single hook that injects dependencies into an EducationTopicReadActivity.
 */
package com.dradalia.talsaro.presentation.education;

public interface EducationTopicReadActivityInjector {
    void injectEducationTopicReadActivity(EducationTopicReadActivity educationTopicReadActivity);
}
