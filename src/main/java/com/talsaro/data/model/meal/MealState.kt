package com.talsaro.data.model.meal

/**
 * EnumMap iterates in this declaration order, so meals come out from morning to dinner.
 */
enum class MealState {
    // 아침.
    MORNING,

    // 아침 간식.
    MORNING_SNACK,

    // 점심.
    LUNCH,

    // 오후 간식.
    AFTERNOON_SNACK,

    // 저녁.
    DINNER,
}
