/*
 * Urgent notice mapped by Gson, whose getters turn missing values into defaults: -1 for id, empty
 * strings for text fields, and a formatted creation date.
 */
package com.talsaro.data.model.urgentnotice;

import com.google.gson.annotations.Expose;

import android.text.TextUtils;

import com.talsaro.common.ext.ViewUtils;
import com.talsaro.data.model.common.CommonClass;

import resources.StringResources;

import util.DateHelper;

public class UrgentNotice extends CommonClass
{
    @Expose
    public Integer id;
    @Expose
    public String title;
    @Expose
    public String content;
    @Expose
    public String modified;
    @Expose
    public String created;

    /**
     * Is urgent notice is new post
     */
    public boolean isNewPost()
    {
        // The notice counts as new when it has no positive id: null, 0 and negative ids all
        // qualify, while id 5 does not.
        return id == null || id <= 0;
    }

    /**
     * Get id
     */
    public int getId()
    {
        if( id == null )
        {
            // A null id returns -1 so the result fits a primitive int; a stored 0 is returned as
            // 0.
            return -1;
        }

        return id;
    }

    /**
     * Get title
     */
    public String getTitle()
    {
        // TextUtils.isEmpty covers both null and zero length, so either yields an empty string.
        if( TextUtils.isEmpty( title ) )
        {
            return "";
        }

        return title;
    }

    /**
     * Get content
     */
    public String getContent()
    {
        if( TextUtils.isEmpty( content ) )
        {
            return "";
        }

        return content;
    }

    /**
     * Get modified
     */
    public String getModified()
    {
        // Only null is checked here, unlike title and content, but an empty modified string gives
        // the same empty result anyway.
        if( modified == null )
        {
            return "";
        }

        return modified;
    }

    /**
     * Get created
     */
    public String getCreated()
    {
        if( TextUtils.isEmpty( created ) )
        {
            // An empty or null created value returns early, so DateHelper never parses it.
            return "";
        }

        DateHelper dateHelper        = DateHelper.INSTANCE;

        // The date is formatted through DateHelper.getLocalDateString with the pattern read from
        // the dateformat_MMddEahmm string resource.
        return dateHelper.getLocalDateString( created, ViewUtils.getString( StringResources.dateformat_MMddEahmm ) );
    }
}
