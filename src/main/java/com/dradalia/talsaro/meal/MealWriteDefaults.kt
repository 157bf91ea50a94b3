/*
 * Empty class with no members, constructor arguments or behaviour.
 */
package com.dradalia.talsaro.meal

class MealWriteDefaults
