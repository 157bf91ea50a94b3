/*
 * Orders comment models by creation time, earliest first, so lists of comments can be sorted
 * chronologically.
 */
package com.dradalia.talsaro.presentation.readviewpager;

import com.talsaro.data.model.comment.CommentModel;

import java.util.Comparator;
import java.util.Date;

public final class CommentCreatedComparator implements Comparator<CommentModel> {
    // Comments without a creation date are treated as created at -1.
    @Override
    public int compare(CommentModel t, CommentModel u) {
        long otherTime = -1;
        Date created;
        long time = (t != null && (created = t.getCreated()) != null) ? created.getTime() : -1L;
        if (u != null) {
            Date otherCreated = u.getCreated();
            if (otherCreated != null) {
                otherTime = otherCreated.getTime();
            }
        }
        // An explicit three-way test avoids overflow from subtracting longs: times 5 and 9 give
        // -1, two undated comments (-1 and -1) give 0, and a null comment sorts like an undated
        // one.
        return time < otherTime ? -1 : time > otherTime ? 1 : 0;
    }
}
