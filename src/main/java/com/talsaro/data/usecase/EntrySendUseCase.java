/*
 * Contract that stores an entry request string locally and sends the entry list.
 */
package com.talsaro.data.usecase;

public interface EntrySendUseCase {
    void insertEntrySendLocal(String requestString);

    void sendEntryList();
}
