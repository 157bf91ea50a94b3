/*
 * Supplies Room with a reusable UPDATE on upload_task whose six placeholders bind by position,
 * isFail first and the matching uuid last.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UploadTaskUpdateStatement extends SharedSQLiteStatement {
    public UploadTaskUpdateStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "UPDATE upload_task SET isFail = ?, post_id = ?, uploadInfo = ?, files = ?, starttime = ?  WHERE uuid = ?";
    }
}
