/*
 * Maps one invitation: an invitation whose type is "instructor" points at an activity, and any
 * other type points at a class. getClassName and setClass branch on that type to choose which id
 * and name pair is read or written. convertInviteToCenter copies the center, class, activity and
 * token fields into a new CenterModel. inviteChildModel is named through Gson's SerializedName
 * instead of JsonField.
 */
package com.dradalia.talsaro.network.model.invite;

import json.JsonField;
import com.google.gson.annotations.SerializedName;

import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.talsaro.data.model.user.UserModel;

import util.StringHelper;

public class InviteModel extends CommonClass
{
	@JsonField
	public Long id;

	@JsonField
	public Long center;

	@JsonField
	public String center_name;

	@JsonField
	public Long cls;

	//to store instructor info
	@JsonField
	public Long activity;

	@JsonField
	public String activity_name;

	@JsonField
	public String class_name;

	@JsonField
	public String invitation_type;

	@JsonField
	public String token;

	@JsonField
	public UserModel invited_by;

	@JsonField
	public String email;

	@JsonField
	public String phone;

	@JsonField
	public String name;

	@SerializedName("invite_child")
	public InviteChildModel inviteChildModel;

	public void requestCreate(){
		token = null;
	}

	public String getClassName(){
		if ("instructor".equals(invitation_type)){
			return activity_name;
		}else{
			return class_name;
		}
	}

	public String getCenterName(){
		if(StringHelper.isNotNull(center_name)){
			return center_name;
		}else{
			return "";
		}

	}

	/**
	 * Blank terms, as judged by StringHelper.isNotNull, are stored as null. Only the pair chosen
	 * by invitation_type is written, so the other id and name keep their earlier values.
	 */
	public void setClass(String invitation_type, long id, String term){

		if (!StringHelper.isNotNull(term)) {
			term = null;
		}

		if ("instructor".equals(invitation_type)){
			this.activity = id;
			this.activity_name = term;
		}else{
			this.cls = id;
			this.class_name = term;
		}
	}

	public CenterModel convertInviteToCenter(){
        CenterModel model = new CenterModel();
		model.name = this.center_name;
		model.id = this.center;
		model.cls = this.cls;
		model.class_name = this.class_name;
		model.activity = this.activity;
		model.activity_name = this.activity_name;
		model.token = this.token;

		return model;
    }
}
