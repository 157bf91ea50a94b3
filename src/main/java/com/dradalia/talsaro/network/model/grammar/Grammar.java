/*
 * Maps one grammar-check result: an error type, the input text and its suggested output. newStart,
 * newEnd and isIgnore are client-side fields with no JsonField annotation.
 */
package com.dradalia.talsaro.network.model.grammar;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class Grammar extends CommonClass
{
	public static final String TYPE_NO_ERROR = "no_error";
	public static final String TYPE_DOUBT = "doubt";
	public static final String TYPE_SPELL = "spell";
	public static final String TYPE_SPACE = "space";
	public static final String TYPE_SPACE_SPELL = "space_spell";

	@JsonField
	public String etype;

	@JsonField
	public String input;

	@JsonField
	public String output;

	public int newStart;
	public int newEnd;
	public boolean isIgnore;

	public String getEtype(){
		return etype;
	}

	public String getInput(){
		return input;
	}

	public String getOutput(){
		// Pads with two spaces on each side, so output "cat" returns "  cat  ". getIgnore pads
		// input the same way.
		return "  " + output + "  ";
	}

	public String getIgnore(){
		return "  " + input + "  ";
	}

	/**
	 * Any etype other than no_error counts as an error, including a null etype.
	 */
	public boolean isError(){
		return !TYPE_NO_ERROR.equals(etype);
	}

	public boolean isIgnore(){
		return isIgnore;
	}
}
