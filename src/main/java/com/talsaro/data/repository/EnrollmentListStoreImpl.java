/*
 * Keeps enrollments in one ArrayList that the constructor creates and that is never replaced, and
 * answers queries over it. Lookups by enrollment number, by child number and by classroom consider
 * only approved entries. get(position), size(), isEmpty() and the distinct-child view include
 * every entry. getEnrollChildCount treats -1 as all classrooms, and sort reorders the list in
 * place by child name through EnrollmentChildNameComparator.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.enrollment.EnrollmentModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * EnrollmentListStore 구현체
 */
public final class EnrollmentListStoreImpl implements EnrollmentListStore {

    public void addAll(ArrayList<EnrollmentModel> list) {
        // A null argument is ignored; entries are appended without removing duplicates, so adding
        // the same data twice doubles the contents.
        if (list != null && enrollments != null) {
            enrollments.addAll(list);
        }
    }

    public void clear() {
        if (enrollments != null) enrollments.clear();
    }

    /**
     * ArrayList.clone is shallow: the returned list is new but holds the same EnrollmentModel
     * objects, so changes to an entry also show in the store.
     */
    public ArrayList<EnrollmentModel> cloneList() {
        ArrayList obj;
        obj = null;
        if (enrollments != null) {
            obj = (ArrayList) enrollments.clone();
        }

        if (obj == null)
            obj = (new ArrayList());
        return obj;
    }

    public EnrollmentModel get(int position) {
        if (enrollments != null) {
            // A position out of range, negative included, yields null instead of throwing.
            return CollectionsKt.getOrNull(enrollments, position);
        }

        return null;
    }

    public int getEnrollChildCount(long classRoomNo) {
        // -1 means no classroom filter and counts every stored entry, approved or not, while any
        // other value counts only approved entries of that class; for example, with 3 entries of
        // which 2 are approved in class 5, -1 gives 3 and 5 gives 2.
        if (classRoomNo == -1L) {
            return size();
        } else {
            List<EnrollmentModel> list = getList(classRoomNo);
            return (list != null ? list.size() : 0);
        }
    }

    public ArrayList<EnrollmentModel> getList() {
        return enrollments;
    }

    /**
     * Keeps the first enrollment seen for each child number, in the original order; for example,
     * children 7, 7, -1, -1 give 7, -1, -1.
     */
    public ArrayList<EnrollmentModel> getListByDistinctChild() {
        ArrayList<EnrollmentModel> enrollments = this.enrollments;
        ArrayList<EnrollmentModel> array = new ArrayList<>();

        if (enrollments != null) {
            for (EnrollmentModel enrollment : enrollments) {
                int arraySize = array.size();
                int index = 0;
                while (true) {
                    if (index >= arraySize) {
                        array.add(enrollment);
                        break;
                    }
                    // An entry whose child is -1 never matches an earlier one and is always added;
                    // otherwise the scan breaks without adding as soon as a kept entry has the
                    // same child.
                    if (enrollment.getChild() == -1L || array.get(index).getChild() != enrollment.getChild()) {
                        ++index;
                        continue;
                    }
                    break;
                }
            }
        }
        return array;
    }

    /**
     * Linear scan that returns the first approved entry with this id, or null when none matches;
     * an unapproved entry with the same id is skipped.
     */
    public EnrollmentModel getModel(long enrollmentNo) {
        Object obj = null;
        if (enrollments != null) {
            Iterator iterator = enrollments.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Object next = (iterator.next());
                    EnrollmentModel model = (EnrollmentModel) next;
                    if (model.isApproved() && model.getId() == enrollmentNo) {
                        obj = next;
                        break;
                    }
                } else
                    break;
            }

            obj = (EnrollmentModel) obj;
        }
        return (EnrollmentModel) obj;
    }

    public EnrollmentModel getModelByChildNo(long childNo) {
        Object obj = null;
        if (enrollments != null) {
            Iterator iterator = enrollments.iterator();

            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    EnrollmentModel enrollment = (EnrollmentModel) next;
                    // Child number -1 never matches, so it always yields null; otherwise the first
                    // approved entry for that child is returned.
                    if (childNo != -1L && enrollment.isApproved() && childNo == enrollment.getChild()) {
                        obj = next;
                        break;
                    }
                } else
                    break;
            }

            obj = (EnrollmentModel) obj;
        }

        return (EnrollmentModel) obj;
    }

    public boolean isEmpty() {
        ArrayList arraylist = enrollments;
        // Counts every entry, approved or not, so a store holding only unapproved enrollments is
        // not empty.
        return (arraylist != null && arraylist.isEmpty());
    }

    public int size() {
        Object obj;
        // Counts all entries regardless of approval, unlike the per-classroom list.
        if (enrollments != null)
            obj = enrollments.size();
        else
            obj = Integer.valueOf(0);
        return ((Number) obj).intValue();
    }

    public void sort() {
        List<EnrollmentModel> list = enrollments;
        // Lists of zero or one entry are left as they are; longer ones are sorted in place, null
        // names first, and the sort is stable, so equal names keep their relative order.
        if (list != null && list.size() > 1)
            kotlin.collections.CollectionsKt.sortWith(list, new EnrollmentChildNameComparator());
    }

    /**
     * Builds a new list of approved entries whose belongToClass equals the argument; unlike
     * getEnrollChildCount, -1 has no special meaning here and matches only entries stored with -1.
     */
    public List<EnrollmentModel> getList(long classRoomNo) {
        ArrayList arraylist;
        arraylist = null;

        ArrayList<EnrollmentModel> enrollments = this.enrollments;
        if (enrollments != null) {
            arraylist = new ArrayList<>();
            for (EnrollmentModel enrollment : enrollments) {
                if (enrollment.isApproved() && enrollment.getBelongToClass() == classRoomNo) {
                    arraylist.add(enrollment);
                }
            }
        }
        return arraylist;
    }

    /**
     * getList() returns this same object, so changes a caller makes to that list change the store.
     */
    public final ArrayList<EnrollmentModel> enrollments;

    public EnrollmentListStoreImpl() {
        enrollments = new ArrayList<>();
    }
}
