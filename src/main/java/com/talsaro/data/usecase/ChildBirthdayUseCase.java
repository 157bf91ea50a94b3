/*
 * Contract for birthday checks driven by a role list, and for choosing which reminder or same-day
 * dialog to show. Its show methods return the Integer or child model involved.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.model.child.ChildModel;
import com.talsaro.data.role.Role;

import java.util.ArrayList;

public interface ChildBirthdayUseCase {
    void checkChildrenBirthday(ArrayList<Role> roleList);

    boolean isSessionChildrenBirthday();

    boolean isTodayBirthday(long day);

    Integer showRemindDialogIfNeed();

    ChildModel showTodayDialogIfNeed();

    ChildModel showTodayDialogIfNeedWhenSkinAreaClicked();
}
