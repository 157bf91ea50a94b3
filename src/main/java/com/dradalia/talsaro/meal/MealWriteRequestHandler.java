/*
 * Routes a meal API result to the matching MealWriteViewModel handler, based on type. Types 0 and
 * 1 are create success and create failure, 2 and 3 are delete success and delete failure, 4 is the
 * failure of the single-meal request, 5 is update success, and any other type is update failure.
 */
package com.dradalia.talsaro.meal;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

/** Flattened success/error handlers around meal CRUD completions. */
public final class MealWriteRequestHandler implements Function1 {

    public final int type;
    public final MealWriteViewModel viewModel;

    public MealWriteRequestHandler(MealWriteViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.type) {
            // Each case casts result to ApiSuccess or ApiFailure. A result of the other kind
            // throws ClassCastException.
            case 0:
                return MealWriteViewModel$requestCreateMeal$1.onSuccess(this.viewModel, (ApiSuccess) result);
            case 1:
                return MealWriteViewModel$requestCreateMeal$1.onFailure(this.viewModel, (ApiFailure) result);
            case 2:
                return MealWriteViewModel$requestDeleteMeal$1.onSuccess(this.viewModel, (ApiSuccess) result);
            case 3:
                return MealWriteViewModel$requestDeleteMeal$1.onFailure(this.viewModel, (ApiFailure) result);
            case 4:
                return MealWriteViewModel$requestMeal$1.onFailure(this.viewModel, (ApiFailure) result);
            case 5:
                return MealWriteViewModel$requestUpdateMeal$1.onSuccess(this.viewModel, (ApiSuccess) result);
            // Every type above 5 lands here, so result must be an ApiFailure.
            default:
                return MealWriteViewModel$requestUpdateMeal$1.onFailure(this.viewModel, (ApiFailure) result);
        }
    }
}
