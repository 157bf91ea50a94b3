/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.dradalia.talsaro.presentation.education

class EducationDefaultsHolder
