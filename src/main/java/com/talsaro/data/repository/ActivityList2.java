/*
 * Declares a contract for holding activity models, with position lookup, lookup of a name by
 * activity number, and an array of activity names.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.afterschool.ActivityModel;

import java.util.ArrayList;

public interface ActivityList2 {
    boolean isEmpty();
    ArrayList<ActivityModel> getList();
    String[] getActivityNameArray();
    void clear();
    void add(ActivityModel model);
    int size();
    ActivityModel getOrNull(int index);
    void addAll(ArrayList<ActivityModel> list);
    String getActivityName(long activityNo);
}
