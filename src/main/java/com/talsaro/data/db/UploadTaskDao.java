/*
 * Declares the upload-task data operations in Kotlin suspend style. Each method that takes a
 * Continuation appears from Java as a suspend function returning Object, while the task list can
 * also be observed as a Flow.
 */
package com.talsaro.data.db;

import app.database.entity.UploadTaskEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface UploadTaskDao {

    Object insertUploadTask(UploadTaskEntity uploadTask, Continuation<? super Unit> continuation);

    Object insertUploadTaskAsync(UploadTaskEntity uploadTask, Continuation<? super Unit> continuation);

    Object getUploadTaskList(Continuation<? super List<UploadTaskEntity>> continuation);

    /**
     * Unlike getUploadTaskList, this returns a Flow directly and takes no Continuation, so calling
     * it does not suspend.
     */
    Flow getUploadTaskListAsync();

    Object deleteUploadTaskByUuid(String uuid, Continuation<? super Unit> continuation);

    Object getUploadTaskByUuid(String uuid, Long uploadFile, Long files, Continuation<? super UploadTaskEntity> continuation);

    Object getUploadTaskListByTaskId(Integer taskId, Long lastProgressTime, Long startTime, Long endTime, Long updatedTime, Continuation<? super java.util.List<UploadTaskEntity>> continuation);

    /**
     * The two updateUploadTaskByUuid overloads differ only by this trailing type argument.
     */
    Object updateUploadTaskByUuid(String uuid, Integer taskId, Long uploadTime, String createdTime, String updatedTime, Long parsingTime, String type, Continuation<? super Unit> continuation);

    Object updateUploadTaskByUuid(String uuid, Integer taskId, Long uploadTime, String createdTime, String updatedTime, Long parsingTime, Continuation<? super Unit> continuation);
}
