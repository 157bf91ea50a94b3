/*
 * Notification recipient that wraps a private child record. The getters unwrap the child and
 * return -1 or an empty string when the child or a field is missing. getImage returns null in that
 * case instead.
 */
package com.dradalia.talsaro.network.model;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.common.ImageInfo;

public class NotificationMember {
	@ApiField private ChildModel child;
	@ApiField public ImageInfo signature;
	@ApiField public String class_name;

	public long getChildId(){
		if(child!=null&&child.id!=null){
			// Unboxes child.id; a child without an id yields -1.
			return child.id;
		}else{
			return -1;
		}
	}

	/**
	 * Unlike the other getters, this one can return null: when there is no child, or when the
	 * child's picture is null.
	 */
	public ImageInfo getImage(){
		if(child!=null){
			return child.picture;
		}else{
			return null;
		}
	}

	public String getChildName(){
		if(child!=null&&child.name!=null){
			return child.name;
		}else{
			return "";
		}
	}

	public String getClassName(){
		if(child!=null&&child.class_name!=null){
			return child.class_name;
		}else{
			return "";
		}
	}

	public String getParentName(){
		if(child!=null&&child.parent_name!=null){
			return child.parent_name;
		}else{
			return "";
		}
	}
}
