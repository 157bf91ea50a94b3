/*
 * Who signed an attendance entry, given as a type string, an id and a name.
 */
package com.dradalia.talsaro.network.model.attendance;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class SignedBy extends CommonClass {
	@JsonField
	public String type;
	
	@JsonField
	public long id;

	@JsonField
	public String name;
	
	/**
	 * The int id is widened into the long field.
	 */
	public SignedBy(int id, String type, String name) {
		super();
		this.id = id;
		this.type = type;
		this.name = name;
	}
}
