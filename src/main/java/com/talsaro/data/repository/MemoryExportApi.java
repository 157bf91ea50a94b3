/*
 * Declares the memory export calls: list, delete and email exports, and read memories and the last
 * photo. From Java, each is a Kotlin suspend function whose Continuation receives an ApiResponse2.
 */
package com.talsaro.data.repository;

import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

public interface MemoryExportApi {
    Object fileExportDelete(
            long memoryId,
            Continuation<? super ApiResponse2> callback
    );

    Object getFileExportList(Continuation<? super ApiResponse2> callback);

    Object getLastPhoto(
            long classId,
            String timestamp,
            Map<String, String> options,
            Continuation<? super ApiResponse2> callback
    );

    /**
     * getMemory is overloaded: this form takes a class id plus an options map, and the next form
     * takes only a memory id; both ids are longs, so the argument count selects the overload.
     */
    Object getMemory(
            long classId,
            Map<String, String> options,
            Continuation<? super ApiResponse2> callback
    );

    Object getMemory(
            long memoryId,
            Continuation<? super ApiResponse2> callback
    );

    Object sendEmail(
            long memoryId,
            HashMap<String, String> options,
            Continuation<? super ApiResponse2> callback
    );
}
