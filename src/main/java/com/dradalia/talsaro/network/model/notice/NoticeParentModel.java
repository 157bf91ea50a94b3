/*
 * Pairs a user with that user's enrollments, both mapped from JSON, for notice-related parent
 * lists.
 */
package com.dradalia.talsaro.network.model.notice;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel;
import com.talsaro.data.model.user.UserModel;

import java.util.ArrayList;

public class NoticeParentModel extends CommonClass {
    @JsonField
    public ArrayList<EnrollmentModel> enrollments;
    @JsonField
    public UserModel user;
}
