package com.talsaro.data.usecase;

import com.talsaro.data.model.classes.ClassModel;
import com.talsaro.data.network.retrofit.ApiResult;

import kotlin.coroutines.Continuation;

public interface ClassEditUseCase {
    Object classEdit(long centerId, ClassModel classModel, Continuation<? super ApiResult> continuation);
}
