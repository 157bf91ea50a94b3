/*
 * Produces the failure description for a meal request on demand, from the stored ApiFailure. Type
 * 0 selects create, type 1 selects delete, and any other type selects update.
 */
package com.dradalia.talsaro.meal;

import com.talsaro.data.network.retrofit.ApiFailure;

import kotlin.jvm.functions.Function0;

/** Lazily describes a failed create, delete or update meal request, chosen by type. */
public final class MealWriteRequestSupplier implements Function0 {

    public final int type;
    /**
     * The failure being described; it is passed unchanged to whichever describeFailure is chosen.
     */
    public final ApiFailure apiService;

    public MealWriteRequestSupplier(ApiFailure apiService, int type) {
        this.type = type;
        this.apiService = apiService;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return MealWriteViewModel$requestCreateMeal$1.describeFailure(this.apiService);
            case 1:
                return MealWriteViewModel$requestDeleteMeal$1.describeFailure(this.apiService);
            // Covers every type other than 0 and 1, including negative ones.
            default:
                return MealWriteViewModel$requestUpdateMeal$1.describeFailure(this.apiService);
        }
    }
}
