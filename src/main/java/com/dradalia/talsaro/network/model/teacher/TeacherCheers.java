/*
 * Holds a cheer's text and author name; changedNewLineToSpace rewrites text in place, turning each
 * line feed into a space.
 */
package com.dradalia.talsaro.network.model.teacher;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import util.StringHelper;

public class TeacherCheers extends CommonClass {

    public TeacherCheers() {}

    @ApiField
    public String text;

    @ApiField
    public String author_name;

    public void changedNewLineToSpace() {
        if (StringHelper.isNotNull(this.text)) {
            // Only \n is matched, so a \r before it stays in the text.
            this.text = this.text.replace("\n", " ");
        }
    }

    public TeacherCheers(String text, String author_name) {
        this.text = text;
        this.author_name = author_name;
    }

}
