package app.di

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room DB가 "처음 생성될 때"와 "열릴 때" 호출되는 콜백입니다.
 *
 * - DB가 생성될 때 entry_send_list에 기본 행을 넣습니다.
 * - 외래키 설정처럼 SQL 레벨의 옵션을 켭니다.
 */
class DatabaseCallback : RoomDatabase.Callback() {

    /**
     * onCreate:
     * - DB가 "처음 생성"된 시점에 호출됩니다.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        db.execSQL("PRAGMA foreign_keys=ON")

        /** entry_send_list 초기 행(install/null 구분) */
        db.execSQL(
            """INSERT INTO entry_send_list (
    type,
    message,
    etc,
    time_stamp
) VALUES ('0', 'install', '', '0')"""
        )
        // Both seed rows use type '0'; this second row is stamped with the creation time, while
        // the first uses a fixed '0'.
        db.execSQL(
            """
                            INSERT INTO entry_send_list (
                                type,
                                message,
                                etc,
                                time_stamp
                            ) VALUES ('0', 'null', '', '${System.currentTimeMillis()}')
                            """.trimIndent()
        )
    }

    /**
     * onOpen:
     * - DB가 열릴 때마다 호출됩니다.
     * 외래키 설정처럼 "연결할 때마다 적용" 되어야 하는 설정을 둡니다.
     */
    override fun onOpen(db: SupportSQLiteDatabase) {
        super.onOpen(db)
        db.execSQL("PRAGMA foreign_keys=ON")
    }
}
