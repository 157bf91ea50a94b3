/*
 * Holds the data returned at login: a token string, the user, one center and lists of contracts,
 * employments and children. Each field is exposed to Gson, so one parse fills the whole graph.
 */
package com.talsaro.data.model.login;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.center.CenterModel;
import com.talsaro.data.model.child.ChildModel;
import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.contracts.ContractModel;
import com.talsaro.data.model.employments.EmploymentModel;
import com.talsaro.data.model.user.UserModel;

import java.util.ArrayList;

public class LoginResponse extends CommonClass {

    @Expose
    public String token;

    @Expose
    public UserModel user;

    @Expose
    public CenterModel center;

    @Expose
    public ArrayList<ContractModel> contracts;

    @Expose
    public ArrayList<EmploymentModel> employments;

    @Expose
    public ArrayList<ChildModel> children;

}
