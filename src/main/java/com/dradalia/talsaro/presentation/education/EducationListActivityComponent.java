/*
 * Declares the single method that injects an EducationListActivity's dependencies.
 */
package com.dradalia.talsaro.presentation.education;

public interface EducationListActivityComponent {
  void injectEducationListActivity ( final  EducationListActivity educationListActivity);
  
}
