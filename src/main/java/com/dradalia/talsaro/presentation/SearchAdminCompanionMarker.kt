package com.dradalia.talsaro.presentation

/**
 * Companion object type.
 */
class SearchAdminCompanionMarker private constructor()
