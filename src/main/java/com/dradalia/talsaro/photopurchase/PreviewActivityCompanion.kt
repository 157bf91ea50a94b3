/*
 * Declares a class whose private constructor blocks creation from other code.
 */
package com.dradalia.talsaro.photopurchase

class PreviewActivityCompanion private constructor()
