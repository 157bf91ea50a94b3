/*
 * An empty class with no members, state or behaviour.
 */
package com.dradalia.talsaro.presentation

class ConstructorMarker
