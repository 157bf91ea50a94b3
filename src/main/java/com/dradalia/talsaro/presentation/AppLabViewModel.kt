/*
 * Empty class with no members, state or behavior.
 */
package com.dradalia.talsaro.presentation

class AppLabViewModel
