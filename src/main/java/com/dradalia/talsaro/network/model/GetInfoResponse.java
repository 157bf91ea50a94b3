/*
 * Holds a response made of a user, a list of classes and a list of centers; each field starts null
 * until the parser sets it.
 */
package com.dradalia.talsaro.network.model;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.classes.ClassModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.talsaro.data.model.user.UserModel;

import java.util.ArrayList;

public class GetInfoResponse extends CommonClass{
	@ApiField public UserModel user;
    @ApiField public ArrayList<ClassModel> cls;
    @ApiField public ArrayList<CenterModel> center;

}
