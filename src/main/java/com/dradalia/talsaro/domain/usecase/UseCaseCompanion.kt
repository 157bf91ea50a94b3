package com.dradalia.talsaro.domain.usecase

// Holder without state or members.
class UseCaseCompanion
