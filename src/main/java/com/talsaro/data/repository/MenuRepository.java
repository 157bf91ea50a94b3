/*
 * Meal menu contract: list the menus for a child with mixed-type query parameters. It also reads,
 * creates, updates or deletes one menu by meal id. All of these are suspend calls returning
 * ApiResponse2.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.meal.MealModel;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface MenuRepository {

    /**
     * The only member without a continuation.
     */
    void enableRoleChange();

    Object menuList(long childId, HashMap<String, Object> queryParams, Continuation<? super ApiResponse2> continuation);

    Object readMenu(long mealId, Continuation<? super ApiResponse2> continuation);

    Object createMenu(MealModel mealModel, Continuation<? super ApiResponse2> continuation);

    Object updateMenu(long mealId, MealModel mealModel, Continuation<? super ApiResponse2> continuation);

    Object deleteMenu(long mealId, Continuation<? super ApiResponse2> continuation);

}
