package lifecycle

/** Told by AppStatusMonitor when the whole app goes to the background and comes back, with the time in ms. */
interface AppLifecycleListener {
    fun onAppPause(timeMillis: Long)

    fun onAppResume(timeMillis: Long)
}
