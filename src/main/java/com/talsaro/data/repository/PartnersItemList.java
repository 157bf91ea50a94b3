/*
 * Contract for a clearable, appendable list of partner items exposed as an ArrayList.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.partner.PartnersItemModel;

import java.util.ArrayList;

public interface PartnersItemList {
   void clear();

   boolean isEmpty();

   void addAll(ArrayList<PartnersItemModel> items);

   ArrayList<PartnersItemModel> getList();
}
