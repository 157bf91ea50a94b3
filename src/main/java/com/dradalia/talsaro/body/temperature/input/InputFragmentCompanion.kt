/*
 * Empty class whose private constructor stops any outside code from creating instances.
 */
package com.dradalia.talsaro.body.temperature.input

class InputFragmentCompanion private constructor()
