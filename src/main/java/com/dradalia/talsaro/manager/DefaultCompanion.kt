/*
 * Declares an empty class with no members or behavior.
 */
package com.dradalia.talsaro.manager

class DefaultCompanion
