package com.talsaro.data.model.login;

import json.JsonField;

import com.talsaro.data.model.center.CenterModel;
import com.talsaro.data.model.child.ChildModel;
import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.contracts.ContractModel;
import com.talsaro.data.model.employments.EmploymentModel;
import com.talsaro.data.model.user.UserModel;

import java.util.ArrayList;

/**
 * Login result: auth token, user, center and the user's contracts, employments and children, any
 * of which may be null.
 */
public class LoginResponse extends CommonClass {

    @JsonField
    public String token;

    @JsonField
    public UserModel user;

    @JsonField
    public CenterModel center;

    @JsonField
    public ArrayList<ContractModel> contracts;

    @JsonField
    public ArrayList<EmploymentModel> employments;

    @JsonField
    public ArrayList<ChildModel> children;

}
