package com.dradalia.talsaro.presentation

// Companion holder of PhotoChooser; declares no members.
class SyntheticCompanionMarker
