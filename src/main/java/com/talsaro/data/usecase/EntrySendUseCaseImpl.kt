package com.talsaro.data.usecase

import com.talsaro.data.repository.BaseRepository
import com.talsaro.data.repository.entrysend.EntrySendRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import app.model.EntrySend

class EntrySendUseCaseImpl(
    ioDispatcher: CoroutineDispatcher,
    private val entrySendRepository: EntrySendRepository
) : BaseRepository(), EntrySendUseCase {
    init {
        // The dispatcher given here is the base's ioDispatcher, which the sends below run on.
        this.ioDispatcher = ioDispatcher
    }

    override fun insertEntrySendLocal(message: String) {
        // Each call starts its own unscoped coroutine, so the insert is fire-and-forget: the
        // caller never waits for it and nothing cancels it.
        CoroutineScope(ioDispatcher).launch {
            // timeStamp is the current epoch time in milliseconds, stored as a decimal string.
            entrySendRepository.insertEntrySendLocal(
                EntrySend(
                    message = message,
                    timeStamp = System.currentTimeMillis().toString()
                )
            )
        }
    }

    override fun sendEntryList() {
        // Failures from either send call are only logged at debug level, so the caller never sees
        // them.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LazyLogFacade.d(tag) { throwable.toString() }
        }

        // Runs on the IO dispatcher in a fresh scope, returning before any network work finishes.
        CoroutineScope(coroutineExceptionHandler + ioDispatcher).launch {
            LazyLogFacade.d(tag) { "[EntrySendUseCase] entrySendRepository sendPushTrackData" }

            // Pending track data is only sent when the first push track call reports false
            if (!entrySendRepository.sendPushTrackFirst()) {
                entrySendRepository.sendPushTrackData()
            }
        }
    }
}
