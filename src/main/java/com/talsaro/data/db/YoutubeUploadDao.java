/*
 * Declares the suspend operations YoutubeUploadDaoImpl provides on youtube_upload: single and
 * batch inserts, lookups, a row count, fetching the oldest ids and deleting ids by list.
 */
package com.talsaro.data.db;

import app.database.entity.UploadedVideoOnKageEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * SQLite 인터페이스입니다.
 */
public interface YoutubeUploadDao {

    Object insertUploadKage(UploadedVideoOnKageEntity entity, Continuation<? super Long> key);

    /**
     * Size and duration arrive as strings, and the implementation binds all three arguments as
     * text.
     */
    public Object getUploadKageBySize(String size, String duration, String title, Continuation<? super UploadedVideoOnKageEntity> key);

    Object getUploadKageList(Continuation<? super List<UploadedVideoOnKageEntity>> key);

    Object getUploadKageRowCount(Continuation<? super Integer> key);

    Object insertVideos(List<UploadedVideoOnKageEntity> entity, Continuation<? super List<Long>> key);

    Object getOldestIds(Continuation<? super List<Integer>> key);

    Object deleteByIds(List<Integer> ids, Continuation<? super Unit> key);
}
