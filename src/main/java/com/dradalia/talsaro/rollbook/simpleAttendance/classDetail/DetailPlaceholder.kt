/*
 * Declares an empty class whose private constructor blocks creating instances from outside it.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

class DetailPlaceholder private constructor()
