/*
 * Models one return-home request: when it was asked for, its author, how the child goes home,
 * guardian and emergency contacts, a signature image, and whether and when it was confirmed. Most
 * getters turn null fields into fallbacks: -1 for a missing id or child id, -2 for a missing
 * class, an empty string, an empty ChildModel, false, or the current time. requestInit clears the
 * server-assigned fields before a request is sent, which makes isNewPost return true.
 */
package com.talsaro.data.model.returnhome;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.child.ChildModel;
import com.talsaro.data.model.child.IChangeRole;
import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.common.ImageInfo;
import com.talsaro.data.model.user.UserModel;

import java.util.Date;

import util.StringHelper;

public class ReturnHomeModel extends CommonClass implements IChangeRole {

	public ReturnHomeModel() {
	}

	public ReturnHomeModel(boolean isShimmer) {
		this.isShimmer = isShimmer;
	}

	@SuppressWarnings("unused")
	@Expose
	public Date			created;

	@Expose
	public Date			modified;

	@Expose
	public Date			datetime_requested;

	@Expose
	public UserModel	author;

	@Expose
	public String		author_name;

	@Expose
	public Boolean		is_confirmed;

	@Expose
	public String		date_confirmed;

	@Expose
	private Long		id;

	@Expose
	public Long			enrollment;

	@Expose
	public Long			center;

	@Expose
	public Long			belong_to_class;

	@Expose
	public String		method;

	@Expose
	public String		guardian_name;

	@Expose
	public String		guardian_phone;

	@Expose
	public String		emergency_name;

	@Expose
	public String		emergency_phone;

	@Expose
	public ChildModel	child;

	@Expose
	public String		child_name;

	@Expose
	public String		class_name;

	@Expose
	public ImageInfo	signature;

	// 실제 객체에는 존재하지 않는 변수(
	public boolean isShimmer;

	public void setDatetime_requested(Date datetime_requested) {
		this.datetime_requested = datetime_requested;
	}

	public void setAuthor_name(String author_name) {
		this.author_name = author_name;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Returns -1 when id is null. isNewPost reads the raw field, so use it rather than comparing
	 * this result with -1.
	 */
	public Long getId() {
		if (id == null)
			return -1L;

		return id;
	}

	public Boolean isNewPost() {
		return id == null;
	}

	public String getAuthorRealName() {
		if (author != null && StringHelper.isNotNull(author.name))
			return author.name;
		else return "";
	}

	/**
	 * When child is null, this returns a new ChildModel on each call without storing it, so any
	 * change made to that object is lost.
	 */
	public ChildModel getChild() {
		if (child != null)
			return child;
		else return new ChildModel();
	}

	/**
	 * Returns -1 either when there is no child or when the child has no id.
	 */
	public long getChildId() {
		if (getChild().id != null)
			return getChild().id;
		else return -1;
	}

	/**
	 * child_name wins whenever StringHelper.isNotNull accepts it. Otherwise the nested child's
	 * name is used if it is non-null, else an empty string.
	 */
	public String getChildName() {
		if (StringHelper.isNotNull(child_name)) {
			return child_name;
		} else if (getChild().name != null) {
			return getChild().name;
		} else {
			return "";
		}
	}

	public String getChildPictureUrl() {
		if (getChild().getPictureUrl() != null) {
			return getChild().getPictureUrl();
		} else {
			return "";
		}

	}

	/**
	 * -2 marks a missing class here, which differs from the -1 that getId and getChildId use.
	 */
	public long getClassNo() {
		if (belong_to_class == null) { return -2; }
		return belong_to_class;
	}

	/**
	 * Returns Date.toString text. When modified is null it formats the current time instead, so
	 * repeated calls give different strings.
	 */
	public String getModified() {
		if (modified == null) {
			Date date = new Date();
			return date.toString();
		} else {
			return modified.toString();
		}
	}

	/**
	 * A missing confirmation flag counts as unconfirmed.
	 */
	public boolean isConfirm() {
		if (is_confirmed == null) {
			return false;
		} else {
			return is_confirmed;
		}
	}

	public void setEnrollment(Long enrollment) {
		this.enrollment = enrollment;
	}

	public void setGuardian_name(String guardian_name) {
		this.guardian_name = guardian_name;
	}

	public void setGuardian_phone(String guardian_phone) {
		this.guardian_phone = guardian_phone;
	}

	public void setEmergency_name(String emergency_name) {
		this.emergency_name = emergency_name;
	}

	public void setEmergency_phone(String emergency_phone) {
		this.emergency_phone = emergency_phone;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public void setSignature(ImageInfo signature) {
		this.signature = signature;
	}

	/**
	 * Fields left untouched include datetime_requested, modified, author_name, center,
	 * belong_to_class, method, the contacts, child_name and signature. Because enrollment is
	 * cleared here, call setEnrollment after this method, not before.
	 */
	public void requestInit() {
		// 요청전 필요 없는 값들 모두 초기화
		id = null;
		created = null;
		author = null;
		class_name = null;
		is_confirmed = null;
		date_confirmed = null;
		child = null;
		enrollment = null;
	}
}
