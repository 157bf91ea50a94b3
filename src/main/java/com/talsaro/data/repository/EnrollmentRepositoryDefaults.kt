/*
 * Declares an empty class with no members, state or behavior.
 */
package com.talsaro.data.repository

class EnrollmentRepositoryDefaults
