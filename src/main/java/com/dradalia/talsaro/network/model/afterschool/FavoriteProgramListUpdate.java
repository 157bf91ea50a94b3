package com.dradalia.talsaro.network.model.afterschool;

import annotation.Field;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

/**
 * Request body listing program ids to store as favorites.
 */
public class FavoriteProgramListUpdate extends CommonClass {
    @Field
    public ArrayList<Long> programs;
}
