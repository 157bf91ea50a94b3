/*
 * Request body for posting a comment. The constructors fill the content and, optionally, an author
 * name and a child id, and leave the rest null.
 */
package com.dradalia.talsaro.network.model;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class CommentRequest extends CommonClass {
	@ApiField
	public String content;

	@ApiField
	public Long child_id;

	@ApiField
	public String author_name;

	public CommentRequest(String content) {
		this.content = content;
	}

	public CommentRequest(String authorName, String content) {
		this.author_name = authorName;
		this.content = content;
	}

	public CommentRequest(String authorName, String content, Long childId) {
		this.author_name = authorName;
		this.content = content;
		this.child_id = childId;
	}

	public CommentRequest() {
	}
}
