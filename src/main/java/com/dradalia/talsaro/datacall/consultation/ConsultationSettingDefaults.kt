/*
 * Declares a class with no members that cannot be instantiated from outside.
 */
package com.dradalia.talsaro.datacall.consultation

class ConsultationSettingDefaults private constructor()
