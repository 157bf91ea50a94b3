/*
 * An empty class whose private constructor stops instantiation from outside.
 */
package com.dradalia.talsaro.presentation.main.menuiconview

class MainMenusCompanion private constructor()
