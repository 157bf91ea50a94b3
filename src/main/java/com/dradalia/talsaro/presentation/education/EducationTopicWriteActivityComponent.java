/*
 * Declares the one method that injects an EducationTopicWriteActivity's dependencies.
 */
package com.dradalia.talsaro.presentation.education;

public interface EducationTopicWriteActivityComponent {
  void injectEducationTopicWriteActivity ( final  EducationTopicWriteActivity educationTopicWriteActivity);
  
}
