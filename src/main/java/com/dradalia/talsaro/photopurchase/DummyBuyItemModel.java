/*
 * Holds the posts checked for purchase and the chosen child, and derives from them the values a
 * purchase needs. Each getter copes with a null or empty list and with a null child.
 */
package com.dradalia.talsaro.photopurchase;

import com.talsaro.data.model.child.ChildModel;
import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.records.PostsInfo;

import java.util.ArrayList;
import java.util.List;

public class DummyBuyItemModel extends CommonClass {
    List<PostsInfo> checkedItemList;
    ChildModel childModel;

    /**
     * Returns -1 when the child or its id is missing, so a null Long is never unboxed.
     */
    public long getChildId() {
        ChildModel childModel = this.childModel;
        if (childModel == null || childModel.id == null) {
            return -1L;
        }

        return childModel.id;
    }

    public ArrayList<Integer> getMonths() {
        ArrayList<Integer> months = new ArrayList<>();

        if (checkedItemList != null && !checkedItemList.isEmpty()) {
            for (PostsInfo item : checkedItemList) {
                months.add(item.year_month);
            }
        }

        return months;
    }

    /**
     * Stops at the first downloadable post; a null or empty list gives false.
     */
    public boolean isIncludedPaidItem() {
        if (checkedItemList != null && !checkedItemList.isEmpty()) {
            for (PostsInfo item : checkedItemList) {
                if (item.downloadable) {
                    return true;
                }
            }
        }

        return false;
    }
}
