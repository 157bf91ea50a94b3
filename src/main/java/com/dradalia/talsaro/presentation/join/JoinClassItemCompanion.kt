/*
 * Declares an empty class that has no members, state or behaviour.
 */
package com.dradalia.talsaro.presentation.join

class JoinClassItemCompanion
