/*
 * Gson model of a login reply, carrying a token plus the user, the center, and lists of children,
 * employments and contracts. When Gson is set to honour @Expose, only the annotated fields are
 * read.
 */
package com.dradalia.talsaro.network.model.login;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.contracts.ContractModel;
import com.dradalia.talsaro.network.model.employments.EmployMentModel;
import com.talsaro.data.model.user.UserModel;

import java.util.ArrayList;

public class LoginResponse extends CommonClass {

    /**
     * The token is stored exactly as received; nothing in this class checks or parses it.
     */
    @Expose public String token;

    @Expose public UserModel user;
    @Expose public CenterModel center;
    @Expose public ArrayList<ChildModel> children;
    @Expose public ArrayList<EmployMentModel> employments;
    @Expose public ArrayList<ContractModel> contracts;
}
