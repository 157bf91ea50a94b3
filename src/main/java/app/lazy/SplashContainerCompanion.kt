package app.lazy

// Type of SplashContainer's companion.
class SplashContainerCompanion
