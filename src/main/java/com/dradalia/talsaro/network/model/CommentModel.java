/*
 * API model of one comment, with helpers that pick the author's id and name from either the nested
 * author or the flat fields.
 */
package com.dradalia.talsaro.network.model;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.talsaro.data.model.user.UserModel;

import java.util.Date;

import util.StringHelper;

public class CommentModel extends CommonClass {
    @ApiField public Long id;
    @ApiField public Date created;
    @ApiField public Long author_id;
    @ApiField public Long post_id;
    @ApiField public UserModel author;
    @ApiField public Boolean is_staff;
    @ApiField public String content;
    @ApiField public String author_name;
    /**
     * Primitive booleans, so both stay false when not set.
     */
    @ApiField public boolean modify;
    @ApiField public boolean delete;

    /**
     * Prefers the nested author's id, then author_id, and returns -1 when neither is set.
     */
    public Long getAuthorId() {
        if (author != null && author.id != null) {
            return author.id;
        } else if (author_id != null) {
            return author_id;
        } else {
            return -1L;
        }
    }

    /**
     * The order here is the reverse of getAuthorId: the flat author_name wins, then the nested
     * author's name, and an empty string comes last.
     */
    public String getAuthorName() {
        if (StringHelper.isNotNull(author_name)) {
            return author_name;
        } else if (author != null && StringHelper.isNotNull(author.name)) {
            return author.name;
        } else {
            return "";
        }
    }
}
