/*
 * Supplies the SQL for a reusable Room statement that overwrites six upload_task columns on rows
 * matching a uuid. Callers bind seven values, with the uuid last at placeholder 7.
 */
package com.talsaro.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UploadTaskUpdateStatement2 extends SharedSQLiteStatement {
    public UploadTaskUpdateStatement2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "UPDATE upload_task SET isFail = ?, post_id = ?, uploadInfo = ?, files = ?, starttime = ?, uploadFile = ?  WHERE uuid = ?";
    }
}
