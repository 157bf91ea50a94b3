/*
 * Has no members, and its private constructor blocks creating instances.
 */
package com.dradalia.talsaro.meal

class MealListCompanion private constructor()
