package com.talsaro.data.repository.entrysend

/**
 * The push-receipt log that EntrySendRepositoryImpl keeps locally and sends to the server, as
 * EntrySendLocalDataSource declares it.
 */
interface EntrySendRepository : EntrySendLocalDataSource
