/*
 * Routes every class-list operation to the shared nullable list in ClassListHolder.newClassList,
 * so any ClassListStore instance sees the same data. setList replaces that list outright, and the
 * other methods only read or edit whatever list is there at the time. Until a list is set, or
 * after null is set, add, addAll and clear do nothing. In that state the queries fall back to
 * null, 0, false or an empty list instead of failing.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.classes.ClassModel

/**
 * 클래스 단지 관리
 */
class ClassListStore: ClassRepository {

    override fun add(model: ClassModel){
        ClassListHolder.newClassList?.add(model)
    }

    override fun addAll(list: ArrayList<ClassModel>?){
        if(list != null){
            ClassListHolder.newClassList?.addAll(list)
        }
    }

    override fun clear() {
        ClassListHolder.newClassList?.clear()
    }

    override fun cloneList(): ArrayList<ClassModel> {
        // ArrayList.clone copies the list shallowly, so the caller can add or remove entries
        // without touching the shared list, but the ClassModel objects are still shared.
        return ClassListHolder.newClassList?.clone() as? ArrayList<ClassModel> ?: ArrayList()
    }

    override fun contain(name: String?): Boolean {
        // Names are compared ignoring case, so "Rose" matches "rose".
        return ClassListHolder.newClassList?.any { it.name.equals(name, true) } ?: false
    }

    override fun get(index: Int): ClassModel? {
        return ClassListHolder.newClassList?.getOrNull(index)
    }

    override fun getList(): ArrayList<ClassModel>? {
        return ClassListHolder.newClassList
    }

    override fun getChildCount(classNo: Long): Int {
        // Returns 0 both when no class has this id and when no list is held, so a zero count does
        // not prove the class exists.
        return ClassListHolder.newClassList?.find { it.id == classNo }?.approved_children ?: 0
    }

    override fun getClassIdList(): List<Long?>? {
        return ClassListHolder.newClassList?.map { it.id }?.toMutableList()
    }

    override fun getClassNameArray(): Array<String?>? {
        return ClassListHolder.newClassList?.map { it.name }?.toTypedArray()
    }

    override fun getClassNameList(classIdList: List<Long?>): List<String?>? {
        return getList(classIdList)?.map { it.name }
    }

    override fun getList(classIdList: List<Long?>): List<ClassModel>? {
        // The result keeps the order of the held list, not the order of classIdList; for example
        // ids [3, 1] against a held list ordered 1, 2, 3 return classes 1 then 3.
        return ClassListHolder.newClassList?.let { it ->
            it.filter {
                classIdList.contains(it.id)
            }
        }
    }

    override fun getNewClassName(classNo: Long): String {
        return ClassListHolder.newClassList?.find { it.id == classNo }?.name ?: ""
    }

    override fun isEmpty(): Boolean {
        // A missing list counts as not empty, so isEmpty and size can disagree: false here while
        // size() is 0.
        return ClassListHolder.newClassList?.isEmpty() == true
    }

    override fun removeClass(classNo: Long): Boolean {
        // Finds the first class with a matching id and then removes that object, returning false
        // when there is no list or no match.
        val removeBaby = ClassListHolder.newClassList?.find { it.id == classNo } ?: return false
        return ClassListHolder.newClassList?.remove(removeBaby) == true
    }

    override fun setList(list: ArrayList<ClassModel>?) {
        ClassListHolder.newClassList = list
    }

    override fun size(): Int {
        return ClassListHolder.newClassList?.size ?: 0
    }

}
