/*
 * Declares three suspending data operations in their Java form: each takes a Continuation and
 * returns Object, which is either the result or Kotlin's suspension marker.
 */
package com.talsaro.data.db;

import java.util.List;

import app.database.entity.SlackMessageEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SlackMessageDao {

  Object insertSlackMessage(SlackMessageEntity mSlackMessageEntity, Continuation<? super Long> continuation);

  Object peekSlackMessageList(Continuation<? super List<SlackMessageEntity>> continuation);

  Object deleteSlackMessage(Integer id, Continuation<? super Unit> continuation);


}
