/*
 * A Gson-exposed list of program ids, carried under the key programs.
 */
package com.talsaro.data.model.afterschool;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

import java.util.ArrayList;

public class FavoriteProgramListUpdate extends CommonClass {

  @Expose public ArrayList<Long> programs;
}
