/*
 * Declares an empty class with no members, state or behavior.
 */
package com.dradalia.talsaro.presentation.facilityadmin

class FacilityAdminDefaults
