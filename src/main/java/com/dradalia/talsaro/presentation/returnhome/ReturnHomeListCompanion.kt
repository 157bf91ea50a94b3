/*
 * Declares an empty class that has no members, parameters or behaviour.
 */
package com.dradalia.talsaro.presentation.returnhome

class ReturnHomeListCompanion
