/*
 * Gson model for a child and its tags, kept as an array that addTag and deleteTag rebuild through
 * a temporary list. After the last tag is removed the array is set to null rather than left empty,
 * and getTagCount, and through it isRegistered, count null as zero tags. A non-empty unique_key
 * marks the child certified. The skipped flag has no @Expose annotation.
 */
package com.talsaro.data.model.attendance.electronic;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.common.ImageInfo;

import java.util.ArrayList;
import java.util.Arrays;

public class TagChild extends CommonClass {

    @Expose
    public Long id;

    @Expose
    public String name;

    @Expose
    public String unique_key;

    @Expose
    public ImageInfo picture;

    @Expose
    public Tag[] tags;
    private boolean skipped;

    public TagChild(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public void addTag(Tag tag) {
        ArrayList<Tag> tagList = new ArrayList<>();
        if (tags != null) tagList.addAll(Arrays.asList(tags));
        tagList.add(tag);
        // Each call replaces tags with a new array, so anyone holding the old array does not see
        // the added tag.
        tags = tagList.toArray(new Tag[0]);
    }

    public void deleteTag(long tagId) {
        // Ids of 0 or less are ignored, so a tag whose id is null (getId returns 0) cannot be
        // removed this way.
        if (tags != null && tagId > 0) {
            ArrayList<Tag> tagList = new ArrayList<>();
            for (Tag tag : tags) if (tag.getId() != tagId) tagList.add(tag);
            // An id with no match leaves an equal-length copy. Removing the only tag sets tags to
            // null: with a single tag of id 5, deleteTag(5) leaves tags null.
            if (!tagList.isEmpty()) tags = tagList.toArray(new Tag[0]);
            else tags = null;
        }
    }

    public long getId() {
        return id == null ? 0 : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getTagCount() {
        return tags != null ? tags.length : 0;
    }

    public String getThumbnailUrl() {
        return picture != null ? picture.getThumbnailUrl() : null;
    }

    public String getUniqueKey() {
        return unique_key == null ? "" : unique_key;
    }

    public boolean isCertified() {
        return unique_key != null && unique_key.length() > 0;
    }

    public boolean isRegistered() {
        return getTagCount() > 0;
    }

    public boolean isSkipped() {
        return skipped;
    }

    public void setSkipped(boolean skipped) {
        this.skipped = skipped;
    }
}
