/*
 * Turns entity objects for fourteen tables into SQLite insert statements for Room, with one
 * integer fixed at construction choosing both the SQL text and the binding code. Room compiles the
 * string from createQuery into a statement, then calls bind with each entity before executing it.
 * The placeholder order in each query must therefore match the bind indices of the same case.
 * Kinds 0 to 12 each name one table, and every other value falls to webview_local. Most tables use
 * INSERT OR REPLACE, while entry_send_list, slack_message_list and upload_task use INSERT OR
 * ABORT.
 */
package com.talsaro.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MultiEntityInsertAdapter extends EntityInsertionAdapter {
    // Selects which entity table this adapter inserts into
    public final int entityKind;

    /**
     * The kind is stored once and never changes, so an instance always serves one table. For
     * example, passing 7 yields an adapter that writes tbl_id and casts every entity it receives
     * to LoginDataEntity.
     */
    public MultiEntityInsertAdapter(RoomDatabase roomDatabase, int entityKind) {
        super(roomDatabase);
        this.entityKind = entityKind;
    }

    /**
     * Room builds the insert statement from this string and reuses it across inserts, so the text
     * depends only on entityKind and never on the entity being written.
     */
    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // Only the table, column list and conflict clause differ between cases. On a clash with a
        // unique or primary key, REPLACE deletes the existing row and inserts the new one, so
        // re-inserting a key overwrites it. ABORT instead fails the statement with a constraint
        // error and keeps the stored row.
        switch (this.entityKind) {
            case 0:
                return "INSERT OR REPLACE INTO `registered_alarm_keys` (`alarm_key`) VALUES (?)";
            case 1:
                return "INSERT OR REPLACE INTO `benefit_alarm` (`user_id`,`alarm_key`,`frequency`,`alarm_time`,`title`,`body`,`link`,`cycle`,`register_date`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `emoticon_list` (`auto_id`,`emoticon_id`,`product_id`,`user_id`,`title`,`emoticon_title`,`memo`,`tab_thumbnail`,`ordering`,`main_thumbnail`,`link`,`can_get_free`,`is_expired`,`has_emoticon`,`product_version`,`emoticon_version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `emoticon_detail` (`emoticon_id`,`code`,`title`,`memo`,`state`,`maker`,`emoticon_version`,`tab_thumbnail`,`main_thumbnail`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `emoticon_detail_image` (`image_id`,`emoticon_id`,`name`,`ordering`,`url`,`thumbnail`,`image_version`) VALUES (?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `emoticon_badge` (`product_emoticon_key`,`emoticon_version`) VALUES (?,?)";
            case 6:
                // entry_send_list is the first of the three ABORT tables, so inserting an entity
                // whose key already exists raises an error here instead of replacing it.
                return "INSERT OR ABORT INTO `entry_send_list` (`id`,`type`,`message`,`etc`,`time_stamp`) VALUES (?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `tbl_id` (`_id`,`id`,`atoken`,`rtoken`,`login_count`,`last_login_date`,`nickname`) VALUES (?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `material_search_history` (`id`,`keyword`) VALUES (?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `selected_role` (`id`,`username`,`type`,`center_id`,`class_id`,`role_id`,`assign_id`,`user_id`,`json`,`created`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR ABORT INTO `slack_message_list` (`id`,`tag`,`message`,`time_stamp`) VALUES (?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `youtube_upload` (`_id`,`video_id`,`url`,`thumbnail`,`title`,`size`,`duration`,`upload_date`) VALUES (?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR ABORT INTO `upload_task` (`id`,`task_id`,`uuid`,`uploadFile`,`files`,`params`,`notificationId`,`starttime`,`lastprogresstime`,`uploadInfo`,`isFail`,`post_id`,`center_id`,`class_id`,`user_id`,`role_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // Any kind outside 0 to 12, such as 13 or -1, lands here, and the default case of bind
            // pairs it with WebViewLocalEntity. A new table must therefore get its own case in
            // both switches, or it would silently be treated as webview_local.
            default:
                return "INSERT OR REPLACE INTO `webview_local` (`key_name`,`key_value`) VALUES (?,?)";
        }
    }

    /**
     * Casts obj to the entity class for the current kind and writes its fields to 1-based
     * placeholders, in the same order as the column list from createQuery. A cast to the wrong
     * class throws ClassCastException before any value is bound. Nullable fields get a bindNull
     * branch. Fields bound without one are treated as always present by this code.
     */
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // These hold the tri-state boolean columns of case 2. SQLite has no boolean type, so a
        // Boolean is stored as 1 or 0, and a null Boolean stays NULL instead of defaulting to 0.
        Integer canGetFreeValue;
        Integer expiredValue;
        switch (this.entityKind) {
            case 0:
                // The single alarm_key column has no null branch, so every
                // RegisteredAlarmKeysEntity written here is expected to carry a key.
                supportSQLiteStatement.bindString(1, ((app.database.entity.RegisteredAlarmKeysEntity) obj).getAlarmKey());
                // Every case ends in return rather than break. Without it, control would fall into
                // the next case and cast obj to an unrelated entity class, throwing
                // ClassCastException.
                return;
            case 1:
                app.model.BenefitAlarm benefitAlarm = (app.model.BenefitAlarm) obj;
                // user_id and alarm_key, the two values BenefitAlarmDeleteStatement also matches
                // on, are bound without null checks. The remaining seven text columns at
                // placeholders 3 to 9 each become NULL when their getter returns null.
                supportSQLiteStatement.bindString(1, benefitAlarm.getUserId());
                supportSQLiteStatement.bindString(2, benefitAlarm.getAlarmKey());
                if (benefitAlarm.getFrequency() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, benefitAlarm.getFrequency());
                }
                if (benefitAlarm.getAlarmTime() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, benefitAlarm.getAlarmTime());
                }
                if (benefitAlarm.getTitle() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, benefitAlarm.getTitle());
                }
                if (benefitAlarm.getBody() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, benefitAlarm.getBody());
                }
                if (benefitAlarm.getLink() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, benefitAlarm.getLink());
                }
                if (benefitAlarm.getCycle() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, benefitAlarm.getCycle());
                }
                if (benefitAlarm.getRegisterDate() == null) {
                    supportSQLiteStatement.bindNull(9);
                    return;
                } else {
                    supportSQLiteStatement.bindString(9, benefitAlarm.getRegisterDate());
                    return;
                }
            case 2:
                app.database.entity.EmoticonListEntity emoticonList = (app.database.entity.EmoticonListEntity) obj;
                // Boxed integer fields are unboxed with intValue and widened to the long that
                // bindLong takes. For example, an autoId of 42 binds as 42, and a null autoId
                // binds NULL instead.
                if (emoticonList.getAutoId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, emoticonList.getAutoId().intValue());
                }
                // emoticon_id at placeholder 2 and user_id at placeholder 4 are bound
                // unconditionally, so the entity must supply both. All other emoticon_list columns
                // may be NULL.
                supportSQLiteStatement.bindLong(2, emoticonList.getEmoticonId());
                if (emoticonList.getProductId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, emoticonList.getProductId().intValue());
                }
                supportSQLiteStatement.bindString(4, emoticonList.getUserId());
                if (emoticonList.getTitle() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, emoticonList.getTitle());
                }
                if (emoticonList.getEmoticonTitle() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, emoticonList.getEmoticonTitle());
                }
                if (emoticonList.getMemo() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, emoticonList.getMemo());
                }
                if (emoticonList.getTabThumbnail() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, emoticonList.getTabThumbnail());
                }
                // ordering is a nullable number like autoId and productId. Together with the
                // emoticon id, these are the only numeric columns before the three boolean flags.
                if (emoticonList.getOrdering() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, emoticonList.getOrdering().intValue());
                }
                if (emoticonList.getMainThumbnail() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, emoticonList.getMainThumbnail());
                }
                if (emoticonList.getLink() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, emoticonList.getLink());
                }
                // canGetFree, isExpired and hasEmoticon share one mapping. Boolean.TRUE binds 1,
                // Boolean.FALSE binds 0, and null binds NULL, so a reader can tell an unknown flag
                // from a false one.
                if (emoticonList.getCanGetFree() == null) {
                    canGetFreeValue = null;
                } else {
                    canGetFreeValue = emoticonList.getCanGetFree().booleanValue() ? 1 : 0;
                }
                if (canGetFreeValue == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindLong(12, canGetFreeValue.intValue());
                }
                if (emoticonList.isExpired() == null) {
                    expiredValue = null;
                } else {
                    expiredValue = emoticonList.isExpired().booleanValue() ? 1 : 0;
                }
                if (expiredValue == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindLong(13, expiredValue.intValue());
                }
                // Same mapping as the two flags above, written as one nested conditional: the
                // outer test catches null, and the inner one picks 1 or 0.
                Integer hasEmoticonValue = emoticonList.getHasEmoticon() != null ? emoticonList.getHasEmoticon().booleanValue() ? 1 : 0 : null;
                if (hasEmoticonValue == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindLong(14, hasEmoticonValue.intValue());
                }
                if (emoticonList.getProductVersion() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, emoticonList.getProductVersion());
                }
                // emoticon_version fills the sixteenth and last placeholder, matching the sixteen
                // columns listed for emoticon_list. Both branches return to end the case.
                if (emoticonList.getEmoticonVersion() == null) {
                    supportSQLiteStatement.bindNull(16);
                    return;
                } else {
                    supportSQLiteStatement.bindString(16, emoticonList.getEmoticonVersion());
                    return;
                }
            case 3:
                app.database.entity.EmoticonDetailEntity emoticonDetail = (app.database.entity.EmoticonDetailEntity) obj;
                // emoticon_id is the only emoticon_detail column bound without a null branch.
                // state at placeholder 5 is numeric, and the other seven columns are text.
                supportSQLiteStatement.bindLong(1, emoticonDetail.getEmoticonId());
                if (emoticonDetail.getCode() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, emoticonDetail.getCode());
                }
                if (emoticonDetail.getTitle() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, emoticonDetail.getTitle());
                }
                if (emoticonDetail.getMemo() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, emoticonDetail.getMemo());
                }
                if (emoticonDetail.getState() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindLong(5, emoticonDetail.getState().intValue());
                }
                if (emoticonDetail.getMaker() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, emoticonDetail.getMaker());
                }
                if (emoticonDetail.getEmoticonVersion() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, emoticonDetail.getEmoticonVersion());
                }
                if (emoticonDetail.getTabThumbnail() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, emoticonDetail.getTabThumbnail());
                }
                if (emoticonDetail.getMainThumbnail() == null) {
                    supportSQLiteStatement.bindNull(9);
                    return;
                } else {
                    supportSQLiteStatement.bindString(9, emoticonDetail.getMainThumbnail());
                    return;
                }
            case 4:
                app.database.entity.EmoticonDetailImageEntity emoticonDetailImage = (app.database.entity.EmoticonDetailImageEntity) obj;
                // image_id and emoticon_id are both bound unconditionally. ordering is the one
                // nullable numeric field, and name, url, thumbnail and image_version are nullable
                // text.
                supportSQLiteStatement.bindLong(1, emoticonDetailImage.getImageId());
                supportSQLiteStatement.bindLong(2, emoticonDetailImage.getEmoticonId());
                if (emoticonDetailImage.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, emoticonDetailImage.getName());
                }
                if (emoticonDetailImage.getOrdering() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, emoticonDetailImage.getOrdering().intValue());
                }
                if (emoticonDetailImage.getUrl() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, emoticonDetailImage.getUrl());
                }
                if (emoticonDetailImage.getThumbnail() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, emoticonDetailImage.getThumbnail());
                }
                if (emoticonDetailImage.getImageVersion() == null) {
                    supportSQLiteStatement.bindNull(7);
                    return;
                } else {
                    supportSQLiteStatement.bindString(7, emoticonDetailImage.getImageVersion());
                    return;
                }
            case 5:
                app.database.entity.EmoticonBadgeEntity emoticonBadge = (app.database.entity.EmoticonBadgeEntity) obj;
                // product_emoticon_key always receives a string, and only the version at
                // placeholder 2 may be NULL.
                supportSQLiteStatement.bindString(1, emoticonBadge.getProductEmoticonKey());
                if (emoticonBadge.getEmoticonVersion() == null) {
                    supportSQLiteStatement.bindNull(2);
                    return;
                } else {
                    supportSQLiteStatement.bindString(2, emoticonBadge.getEmoticonVersion());
                    return;
                }
            case 6:
                app.database.entity.EntrySendEntity entrySend = (app.database.entity.EntrySendEntity) obj;
                // id and type are nullable numbers. message at placeholder 3 and time_stamp at
                // placeholder 5 have no null branch, while etc at placeholder 4 may be NULL.
                if (entrySend.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, entrySend.getId().intValue());
                }
                if (entrySend.getType() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, entrySend.getType().intValue());
                }
                supportSQLiteStatement.bindString(3, entrySend.getMessage());
                if (entrySend.getEtc() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, entrySend.getEtc());
                }
                supportSQLiteStatement.bindString(5, entrySend.getTimeStamp());
                return;
            case 7:
                app.database.entity.LoginDataEntity loginDataEntity = (app.database.entity.LoginDataEntity) obj;
                // getPid fills the `_id` column at placeholder 1 and getId fills the `id` column
                // at placeholder 2. The two getters line up with those positions, so they must not
                // be swapped.
                if (loginDataEntity.getPid() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, loginDataEntity.getPid().intValue());
                }
                if (loginDataEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, loginDataEntity.getId());
                }
                if (loginDataEntity.getAToken() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, loginDataEntity.getAToken());
                }
                if (loginDataEntity.getRToken() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, loginDataEntity.getRToken());
                }
                if (loginDataEntity.getLoginCount() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindLong(5, loginDataEntity.getLoginCount().intValue());
                }
                if (loginDataEntity.getLastLoginDate() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    // lastLoginDate is handed straight to bindLong after its null check, so it is
                    // unboxed without going through intValue like loginCount.
                    supportSQLiteStatement.bindLong(6, loginDataEntity.getLastLoginDate());
                }
                if (loginDataEntity.getNickname() == null) {
                    supportSQLiteStatement.bindNull(7);
                    return;
                } else {
                    supportSQLiteStatement.bindString(7, loginDataEntity.getNickname());
                    return;
                }
            case 8:
                app.database.entity.MaterialSearchHistoryEntity materialSearchHistory = (app.database.entity.MaterialSearchHistoryEntity) obj;
                // Both material_search_history columns have null branches, so either id or keyword
                // may be written as NULL.
                if (materialSearchHistory.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, materialSearchHistory.getId().intValue());
                }
                if (materialSearchHistory.getKeyword() == null) {
                    supportSQLiteStatement.bindNull(2);
                    return;
                } else {
                    supportSQLiteStatement.bindString(2, materialSearchHistory.getKeyword());
                    return;
                }
            case 9:
                app.database.entity.SelectedRoleEntity selectedRole = (app.database.entity.SelectedRoleEntity) obj;
                // selected_role binds ten columns. id and type go through intValue, the five id
                // fields and created go through longValue, and username and json are nullable
                // text.
                if (selectedRole.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, selectedRole.getId().intValue());
                }
                if (selectedRole.getUsername() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, selectedRole.getUsername());
                }
                if (selectedRole.getType() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, selectedRole.getType().intValue());
                }
                if (selectedRole.getCenterId() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, selectedRole.getCenterId().longValue());
                }
                if (selectedRole.getClassId() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindLong(5, selectedRole.getClassId().longValue());
                }
                if (selectedRole.getRoleId() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, selectedRole.getRoleId().longValue());
                }
                if (selectedRole.getAssignId() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, selectedRole.getAssignId().longValue());
                }
                if (selectedRole.getUserId() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindLong(8, selectedRole.getUserId().longValue());
                }
                if (selectedRole.getJson() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, selectedRole.getJson());
                }
                if (selectedRole.getCreated() == null) {
                    supportSQLiteStatement.bindNull(10);
                    return;
                } else {
                    supportSQLiteStatement.bindLong(10, selectedRole.getCreated().longValue());
                    return;
                }
            case 10:
                app.database.entity.SlackMessageEntity slackMessageEntity = (app.database.entity.SlackMessageEntity) obj;
                // Only id may be NULL here. tag, message and time_stamp are bound with no null
                // branch at placeholders 2, 3 and 4.
                if (slackMessageEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, slackMessageEntity.getId().intValue());
                }
                supportSQLiteStatement.bindString(2, slackMessageEntity.getTag());
                supportSQLiteStatement.bindString(3, slackMessageEntity.getMessage());
                supportSQLiteStatement.bindString(4, slackMessageEntity.getTimeStamp());
                return;
            case 11:
                app.database.entity.UploadedVideoOnKageEntity uploadedVideoEntity = (app.database.entity.UploadedVideoOnKageEntity) obj;
                // Every one of the eight youtube_upload columns has a null branch. size and
                // duration are passed through intValue, and upload_date through longValue.
                if (uploadedVideoEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, uploadedVideoEntity.getId().intValue());
                }
                if (uploadedVideoEntity.getVideoId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, uploadedVideoEntity.getVideoId());
                }
                if (uploadedVideoEntity.getUrl() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, uploadedVideoEntity.getUrl());
                }
                if (uploadedVideoEntity.getThumbnail() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, uploadedVideoEntity.getThumbnail());
                }
                if (uploadedVideoEntity.getTitle() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, uploadedVideoEntity.getTitle());
                }
                if (uploadedVideoEntity.getSize() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, uploadedVideoEntity.getSize().intValue());
                }
                if (uploadedVideoEntity.getDuration() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, uploadedVideoEntity.getDuration().intValue());
                }
                if (uploadedVideoEntity.getUploadDate() == null) {
                    supportSQLiteStatement.bindNull(8);
                    return;
                } else {
                    supportSQLiteStatement.bindLong(8, uploadedVideoEntity.getUploadDate().longValue());
                    return;
                }
            case 12:
                // Each of the sixteen upload_task columns has a null branch. uuid at placeholder 3
                // is the value that UploadTaskDeleteStatement and UploadTaskUpdateStatement2 later
                // match rows on.
                app.database.entity.UploadTaskEntity uploadTaskEntity = (app.database.entity.UploadTaskEntity) obj;
                if (uploadTaskEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, uploadTaskEntity.getId().intValue());
                }
                if (uploadTaskEntity.getTaskId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, uploadTaskEntity.getTaskId().intValue());
                }
                if (uploadTaskEntity.getUuid() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, uploadTaskEntity.getUuid());
                }
                if (uploadTaskEntity.getUploadFile() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, uploadTaskEntity.getUploadFile());
                }
                if (uploadTaskEntity.getFiles() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, uploadTaskEntity.getFiles());
                }
                if (uploadTaskEntity.getParams() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, uploadTaskEntity.getParams());
                }
                if (uploadTaskEntity.getNotificationId() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, uploadTaskEntity.getNotificationId().intValue());
                }
                // starttime and lastprogresstime go through longValue, as do post_id and the four
                // id columns that follow.
                if (uploadTaskEntity.getStartTime() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindLong(8, uploadTaskEntity.getStartTime().longValue());
                }
                if (uploadTaskEntity.getLastProgressTime() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, uploadTaskEntity.getLastProgressTime().longValue());
                }
                if (uploadTaskEntity.getUploadInfo() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, uploadTaskEntity.getUploadInfo());
                }
                // isFail yields a boxed number whose intValue is bound as is. Unlike the Boolean
                // flags of case 2, no 1-or-0 conversion happens here.
                if (uploadTaskEntity.isFail() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindLong(11, uploadTaskEntity.isFail().intValue());
                }
                if (uploadTaskEntity.getPostId() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindLong(12, uploadTaskEntity.getPostId().longValue());
                }
                if (uploadTaskEntity.getCenterId() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindLong(13, uploadTaskEntity.getCenterId().longValue());
                }
                if (uploadTaskEntity.getClassId() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindLong(14, uploadTaskEntity.getClassId().longValue());
                }
                if (uploadTaskEntity.getUserId() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindLong(15, uploadTaskEntity.getUserId().longValue());
                }
                if (uploadTaskEntity.getRoleId() == null) {
                    supportSQLiteStatement.bindNull(16);
                    return;
                } else {
                    supportSQLiteStatement.bindLong(16, uploadTaskEntity.getRoleId().longValue());
                    return;
                }
            default:
                // webview_local is written as a key/value pair: key_name is bound without a null
                // branch, and key_value may be NULL.
                app.database.entity.WebViewLocalEntity webViewLocalEntity = (app.database.entity.WebViewLocalEntity) obj;
                supportSQLiteStatement.bindString(1, webViewLocalEntity.getKeyName());
                if (webViewLocalEntity.getKeyValue() == null) {
                    supportSQLiteStatement.bindNull(2);
                    return;
                } else {
                    supportSQLiteStatement.bindString(2, webViewLocalEntity.getKeyValue());
                    return;
                }
        }
    }
}
