/*
 * Declares an empty class whose private constructor blocks outside instantiation.
 */
package com.dradalia.talsaro.widget

class BlankCompanion private constructor()
