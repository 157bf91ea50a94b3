/*
 * Declares an empty class whose private constructor lets only its own code create instances.
 */
package com.dradalia.talsaro.presentation.popup

class UserGuideDialogCompanion private constructor()
