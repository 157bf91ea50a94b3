package com.dradalia.talsaro.network.model.login;

import ac.a_2;

import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.contracts.ContractModel;
import com.dradalia.talsaro.network.model.employments.EmployMentModel;
import com.talsaro.data.model.user.UserModel;

import java.util.ArrayList;

/**
 * Login reply: the session token plus the user, center, children, employments and contracts
 * attached to the account.
 */
public class LoginResponse extends CommonClass {

    @a_2 public String token;

    @a_2 public UserModel user;
    @a_2 public CenterModel center;
    @a_2 public ArrayList<ChildModel> children;
    @a_2 public ArrayList<EmployMentModel> employments;
    @a_2 public ArrayList<ContractModel> contracts;
}
