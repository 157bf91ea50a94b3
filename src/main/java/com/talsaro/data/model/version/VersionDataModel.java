/*
 * One version entry: version name, numeric build and description text.
 */
package com.talsaro.data.model.version;

import com.google.gson.annotations.Expose;

public class VersionDataModel
{
    @Expose
    public String version;

    @Expose
    public long build;

    @Expose
    public String description;
}
