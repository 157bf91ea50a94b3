/*
 * Round-trips this class through Gson. fromJson builds and returns a new instance rather than
 * filling this one. toJson writes indented JSON that omits null fields, while toJsonNull writes
 * compact JSON that keeps them.
 */
package com.dradalia.talsaro.network.model.report;

import json.JsonField;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

// Gson Test 용 class
public class TestGson {

    @JsonField
    public String test;

    @JsonField
    public int inttest;

    @JsonField
    public int test1;

    public ArrayList<ReportFood> result;


    public  TestGson fromJson(String json)
    {
        Gson gson = new GsonBuilder().serializeNulls().create();

        return gson.fromJson(json, TestGson.class);
    }

    public  String toJson()
    {
        GsonBuilder builder = new GsonBuilder();

        builder.setPrettyPrinting();

        Gson gson = builder.create();

        return (gson.toJson(this));
    }

    public  String toJsonNull()
    {
        Gson gson = new GsonBuilder().serializeNulls().create();

        return gson.toJson(this);
    }
}
