package com.dradalia.talsaro.presentation

// Companion type of UserProfileActivity.
class UserProfileCompanion
