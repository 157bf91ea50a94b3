/*
 * Keeps the class list in one static field. getList and the store-release getter return that same
 * list. The setter swaps in another reference, and getNewClassName scans whatever list is current.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.classes.ClassModel;

import java.util.ArrayList;

/**
 * 반 리스트를 보관한다.
 */
public final class ClassListHolder {
    public static final ClassListHolder INSTANCE = new ClassListHolder();

    /**
     * Static, so INSTANCE and any other access share one list; replacing it changes what every
     * getter returns.
     */
    public static ArrayList<ClassModel> newClassList = new ArrayList<>();

    public final ArrayList<ClassModel> getList() {
        return newClassList;
    }
    public final ArrayList<ClassModel> getNewClassList$data_classnoteStoreRelease() { return newClassList; }
    /**
     * Stores the given reference without copying; a null list is tolerated later because
     * getNewClassName checks for null and then returns "".
     */
    public final void setNewClassList$data_classnoteStoreRelease(ArrayList<ClassModel> list) {
        newClassList = list;
    }
    // id가 일치하는 첫 반의 이름, 없으면 빈 문자열
    public static String getNewClassName(long classNo) {
        String result = "";

        ArrayList<ClassModel> list = ClassListHolder.INSTANCE.getNewClassList$data_classnoteStoreRelease();
        if(list != null) {
            ClassModel classModel = null;
            for (ClassModel model : list) {
                // The null check keeps the boxed id from being unboxed when null. With ids 3, 5, 5
                // and classNo 5, the loop stops at the first 5.
                if (model.id != null && model.id == classNo) {
	                classModel = model;
	                break;
                }
            }
            // A matching class whose name is null still yields "", the same as no match.
            if (classModel != null && classModel.name != null) {
                result = classModel.name;
            }
        }

        return result;
    }

}
