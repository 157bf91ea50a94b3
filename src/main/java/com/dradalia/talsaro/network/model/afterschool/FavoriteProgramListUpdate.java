/*
 * Request body carrying the ids of favorite programs in the "programs" array.
 */
package com.dradalia.talsaro.network.model.afterschool;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

public class FavoriteProgramListUpdate extends CommonClass {
    @Expose
    public ArrayList<Long> programs;
}
