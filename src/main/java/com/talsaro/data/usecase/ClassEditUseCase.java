/*
 * Declares one suspend call that edits a class under a center id from a ClassModel and resolves to
 * an ApiResponse2.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.model.classes.ClassModel;
import com.talsaro.data.network.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

public interface ClassEditUseCase {
    Object classEdit(long centerId, ClassModel classModel, Continuation<? super ApiResponse2> continuation);
}
