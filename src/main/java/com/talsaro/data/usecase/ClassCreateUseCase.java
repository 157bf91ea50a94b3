package com.talsaro.data.usecase;

import com.talsaro.data.model.classes.ClassModel;
import com.talsaro.data.network.retrofit.ApiResult;

import kotlin.coroutines.Continuation;

public interface ClassCreateUseCase {
    Object classCreate(long centerId, ClassModel classModel, Continuation<? super ApiResult> continuation);
}
