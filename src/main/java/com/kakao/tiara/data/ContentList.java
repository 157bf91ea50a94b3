/*
 * Collects items of any type in insertion order for later retrieval.
 */
package com.kakao.tiara.data;

import java.util.ArrayList;
import java.util.List;

public class ContentList<T> {
    private List<T> contents = new ArrayList<>();

    public void addContent(T content) {
        this.contents.add(content);
    }

    public List<T> getContents() {
        // An empty list yields null rather than an empty list.
        if (contents.isEmpty()) {
            return null;
        }
        return contents;
    }
}
