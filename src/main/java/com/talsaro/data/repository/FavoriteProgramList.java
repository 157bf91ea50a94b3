/*
 * Contract for a clearable list of favorite programs; addAll accepts a list of any
 * FavoriteProgramModel subtype.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.afterschool.FavoriteProgramModel;

import java.util.ArrayList;
import java.util.List;

public interface FavoriteProgramList {
   void clear();

   boolean isEmpty();

   void addAll(List<? extends FavoriteProgramModel> programs);

   ArrayList<FavoriteProgramModel> getList();
}
