/*
 * Declares an empty class with no members or behaviour of its own.
 */
package com.dradalia.talsaro.autoattd

class AttdSettingCompanion
