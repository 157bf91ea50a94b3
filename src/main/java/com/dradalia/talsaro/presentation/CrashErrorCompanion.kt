package com.dradalia.talsaro.presentation

// Companion holder of CrashErrorActivity
class CrashErrorCompanion
