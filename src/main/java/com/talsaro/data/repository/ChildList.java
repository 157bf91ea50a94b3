package com.talsaro.data.repository;

import com.talsaro.data.model.child.ChildModel;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In-memory list of children. It can be read by index or looked up by child number.
 */
public interface ChildList {
   void clear();

   void addAll(ArrayList<ChildModel> children);

   void sortChildListByBirthday();

   /**
    * CopyOnWriteArrayList iterators work on a snapshot, so concurrent writes never break an
    * iteration in progress.
    */
   CopyOnWriteArrayList<ChildModel> getList();

   void setList(ArrayList<ChildModel> children);

   /**
    * Addresses the entry by child number, not by position.
    */
   void set(long childNo, ChildModel child);

   ChildModel get(int index);

   ChildModel getChildByNo(long childNo);

   boolean isEmpty();

   int size();

   ChildModel enforceSelectFirstChild();

   int getCompulsoryData();
}
