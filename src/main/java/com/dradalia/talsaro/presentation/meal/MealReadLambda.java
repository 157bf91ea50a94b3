/*
 * Holds three deferred actions for MealReadActivity behind one Function0, chosen by the callsite
 * id given at construction: 0 builds a WrapLinearLayoutManager, 1 reads the route string extra,
 * and any other id sets result 309 and finishes.
 */
package com.dradalia.talsaro.presentation.meal;

import com.dradalia.talsaro.widget.WrapLinearLayoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MealReadLambda implements Function0 {
    public final int callsiteId;
    public final MealReadActivity activity;

    public MealReadLambda(MealReadActivity mealReadActivity, int i) {
        this.callsiteId = i;
        this.activity = mealReadActivity;
    }

    private Object finishWithResult() {
        // The activity's own intent is passed back as the result data.
        this.activity.setResult(309, this.activity.getIntent());
        this.activity.finish();
        return Unit.INSTANCE;
    }

    private Object createLayoutManager() {
        return new WrapLinearLayoutManager(this.activity);
    }

    private Object getRouteExtra() {
        // Returns null when the intent has no route extra.
        return this.activity.getIntent().getStringExtra("route");
    }

    @Override
    public final Object invoke() {
        switch (this.callsiteId) {
            case 0:
                return createLayoutManager();
            case 1:
                return getRouteExtra();
            default:
                return finishWithResult();
        }
    }
}
