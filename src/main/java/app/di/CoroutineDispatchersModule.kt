package app.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers the graph hands out: IO for disk and network work, default for CPU
 * work, main for the UI.
 */
class CoroutineDispatchersModule {

    fun provideIOCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.IO

    fun provideDefaultCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.Default

    fun provideMainCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
