/*
 * A class with only a private constructor and no members.
 */
package com.dradalia.talsaro.body.temperature.record

class NonChildListViewHolderCompanion private constructor()
