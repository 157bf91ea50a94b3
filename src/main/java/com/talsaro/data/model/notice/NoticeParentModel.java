/*
 * Pairs a UserModel with a list of EnrollmentModel entries; both fields are marked @Expose for
 * Gson.
 */
package com.talsaro.data.model.notice;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.enrollment.EnrollmentModel;
import com.talsaro.data.model.user.UserModel;

import java.util.ArrayList;

public class NoticeParentModel extends CommonClass {
    @Expose
    public UserModel user;

    @Expose
    public ArrayList<EnrollmentModel> enrollments;
}
