/*
 * Declares the suspend-style data access operations for material search history: an insert, single
 * and bulk deletes, and lookups by keyword or with a limit. Each method takes a Kotlin
 * Continuation and returns Object, which is either the result or the coroutine suspension marker.
 */
package com.talsaro.data.db;

import java.util.List;

import app.database.entity.MaterialSearchHistoryEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MaterialSearchHistoryDao {

    Object insertMaterialSearchHistory(MaterialSearchHistoryEntity data, Continuation<? super Long> $completion);

    Object deleteMaterialSearchHistory(MaterialSearchHistoryEntity data, Continuation<? super Unit> $completion);

    Object deleteAllMaterialSearchHistory(Continuation<? super Unit> $completion);

    Object deleteAllExceptRecentTen(Continuation<? super Unit> $completion);

    Object deleteMaterialSearchHistoryByKeyword(String keyword, Continuation<? super Unit> $completion);

    Object getMaterialSearchHistoryByKeyword(String keyword, Continuation<? super MaterialSearchHistoryEntity> $completion);

    Object getMaterialSearchHistoryList(String limit, Continuation<? super List<MaterialSearchHistoryEntity>> $completion);
}
