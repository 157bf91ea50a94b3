/*
 * Declares a memberless class whose private constructor blocks construction from outside.
 */
package com.dradalia.talsaro.util

class UtilityHolder private constructor()
