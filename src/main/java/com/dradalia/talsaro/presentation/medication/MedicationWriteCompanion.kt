/*
 * Has no members, and its private constructor leaves no way to create one.
 */
package com.dradalia.talsaro.presentation.medication

class MedicationWriteCompanion private constructor()
