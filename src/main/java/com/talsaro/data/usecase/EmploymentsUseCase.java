/*
 * Suspending contract that loads employments for a boxed Long child number, which may be null,
 * with query parameters. It reports through a callback taking a success flag and a list of grouped
 * employment lists.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.model.employments.EmploymentModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface EmploymentsUseCase {
    Object getEmploymentsGroupBy(Long childNo, HashMap<String, String> params, Function2<? super Boolean, ? super List<? extends ArrayList<EmploymentModel>>, Unit> onResult, Continuation<? super Unit> continuation);
}
