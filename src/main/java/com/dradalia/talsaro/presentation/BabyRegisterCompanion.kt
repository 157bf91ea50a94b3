package com.dradalia.talsaro.presentation

// Companion type of BabyRegisterActivity.
class BabyRegisterCompanion
