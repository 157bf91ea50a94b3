/*
 * Declares the contract for a held list of class models: replacing, adding, removing and clearing
 * entries, lookup by position or class number, id and name projections, name arrays, per-class
 * child counts, and a copy of the list.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.classes.ClassModel;

import java.util.ArrayList;
import java.util.List;

public interface ClassRepository {
    boolean removeClass(long classNo);
    void addAll(ArrayList<ClassModel> list);
    ArrayList<ClassModel> getList();
    String getNewClassName(long classNo);
    List<Long> getClassIdList();
    /**
     * Takes the class ids to resolve, for example a result of getClassIdList.
     */
    List<String> getClassNameList(List<Long> classIdList);
    List<ClassModel> getList(List<Long> classIdList);
    ClassModel get(int pos);
    int getChildCount(long classNo);
    String[] getClassNameArray();
    boolean contain(String className);
    void setList(ArrayList<ClassModel> list);
    ArrayList<ClassModel> cloneList();
    void add(ClassModel classModel);
    boolean isEmpty();
    int size();
    void clear();
}
