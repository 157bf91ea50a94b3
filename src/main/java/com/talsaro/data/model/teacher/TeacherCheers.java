/*
 * Gson-mapped teacher cheer holding a message text and its author name; changedNewLineToSpace
 * flattens the text to a single line.
 */
package com.talsaro.data.model.teacher;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

import util.StringHelper;

public class TeacherCheers extends CommonClass
{
    @Expose
    public String text;

    @Expose
    public String author_name;

    public void changedNewLineToSpace()
    {
        // Text that StringHelper.isNotNull rejects is left unchanged; each "\n" becomes one space,
        // so "a\nb" yields "a b".
        if(StringHelper.isNotNull(text))
            text = text.replace("\n", " ");
    }

    public TeacherCheers() {}

    public TeacherCheers(String text, String author_name)
    {
        this.text = text;
        this.author_name = author_name;
    }
}
