/*
 * A child taking part in electronic attendance, with the tags attached to it and a unique key. The
 * tags array is rebuilt on every add or delete, and null stands for "no tags". getTagCount and
 * isRegistered treat a null array as zero tags. The skipped flag is local, unannotated state kept
 * beside the JSON fields.
 */
package com.dradalia.talsaro.network.model.attendance.electronic;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TagChild extends CommonClass {
    @JsonField
    public Long id;

    @JsonField
    public String name;

    @JsonField
    public ImageInfo picture;

    @JsonField
    public Tag[] tags;

    @JsonField
    public String unique_key;
    private boolean skipped;

    public TagChild(long id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * A new array is built on each call, so n calls copy O(n²) elements in total. Duplicates are
     * not checked, so the same tag can be added twice.
     */
    public void addTag(Tag tag) {
        List<Tag> list = new ArrayList();
        if (this.tags != null) {
            list.addAll(Arrays.asList(this.tags));
        }
        list.add(tag);
        this.tags = (Tag[]) list.toArray(new Tag[0]);
    }

    public void deleteTag(long tagId) {
        // Zero or negative ids and a null array leave the tags untouched.
        if (this.tags != null && tagId > 0) {
            List<Tag> tagList = new ArrayList();
            for (Tag tag : this.tags) {
                // Every tag with a matching id is removed, not just the first. For example, ids
                // [3, 5, 3] with tagId 3 leave [5].
                if (tag.id.longValue() != tagId) {
                    tagList.add(tag);
                }
            }
            // An emptied list becomes null rather than an empty array, so the "no tags" state
            // stays the same as before any tag was added.
            if (!tagList.isEmpty()) {
                this.tags = (Tag[]) tagList.toArray(new Tag[0]);
            } else {
                this.tags = null;
            }
        }
    }

    public int getTagCount() {
        if (this.tags != null) {
            return this.tags.length;
        }
        return 0;
    }

    public long getId() {
        if (this.id == null) {
            return 0L;
        }
        return this.id;
    }

    public String getName() {
        if (this.name == null) {
            return "";
        }
        return this.name;
    }

    public String getThumbnailUrl() {
        if (this.picture != null) {
            return this.picture.getThumbnailUrl();
        }
        return null;
    }

    public String getUniqueKey() {
        if (this.unique_key == null) {
            return "";
        }
        return this.unique_key;
    }

    /**
     * Only a non-empty key counts. A key that is present but empty reports false here, while
     * getUniqueKey returns it unchanged.
     */
    public boolean isCertified() {
        return this.unique_key != null && this.unique_key.length() > 0;
    }

    public boolean isRegistered() {
        return getTagCount() > 0;
    }

    public boolean isSkipped() {
        return this.skipped;
    }

    public void setSkipped(boolean skipped) {
        this.skipped = skipped;
    }
}
