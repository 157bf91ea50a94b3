/*
 * Declares the Room database with its DAO accessors and, in its companion, one shared instance of
 * each schema migration from version 27 up to 40, plus a step back from 36 to 35. Each migration
 * class reaches into this companion for its doMigrationNN helper, which forwards the work to
 * DataBaseCompanion. The companion is therefore the single link between the migration objects and
 * the steps that change the schema.
 */
package com.talsaro.data.db

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Abstract, so each DAO accessor below has to be implemented by a concrete subclass.
 */
abstract class TalsaroDataBase : RoomDatabase() {
    abstract fun selectedRoleDao(): SelectedRoleDao

    abstract fun loginDataDao(): LoginDataDao

    abstract fun uploadTaskDao(): UploadTaskDao

    abstract fun entrySendDao(): EntrySendDao

    abstract fun uploadKageDao(): YoutubeUploadDao

    abstract fun emoticonDao(): EmoticonDao

    abstract fun slackMessageDao(): SlackMessageDao

    abstract fun materialSearchHistoryDao(): MaterialSearchHistoryDao

    abstract fun webViewLocalDao(): LocalVariableDao

    abstract fun benefitAlarmDao(): BenefitAlarmDao

    /**
     * Each migration object is created once here and reused, built with the same version pair its
     * class name shows.
     */
    companion object {
        internal val MIGRATION_27_28 = Migration27To28(27, 28)

        internal val MIGRATION_28_29 = Migration28To29(28, 29)

        internal val MIGRATION_29_30 = Migration29To30(29, 30)

        internal val MIGRATION_30_31 = Migration30To31(30, 31)

        internal val MIGRATION_31_32 = Migration31To32(31, 32)

        internal val MIGRATION_32_33 = Migration32To33(32, 33)

        internal val MIGRATION_33_34 = Migration33To34(33, 34)

        internal val MIGRATION_34_35 = Migration34To35(34, 35)

        /**
         * Goes from 36 down to 35; declared before MIGRATION_35_36, but Room picks a migration by
         * its start and end versions, not by declaration order.
         */
        internal val MIGRATION_36_35 = Migration36To35(36, 35)

        internal val MIGRATION_35_36 = Migration35To36(35, 36)

        internal val MIGRATION_36_37 = Migration36To37(36, 37)

        internal val MIGRATION_37_38 = Migration37To38(37, 38)

        internal val MIGRATION_38_39 = Migration38To39(38, 39)

        internal val MIGRATION_39_40 = Migration39To40(39, 40)

        /**
         * One shared holder whose callback fields stay null until they are assigned.
         */
        internal val MIGRATION_CALLBACKS = MigrationCallbacks()

        /**
         * A getter, so every read goes back to DataBaseCompanion instead of keeping a copy here.
         */
        val migrationBundle get() = DataBaseCompanion.migrationBundle

        // The migration steps themselves stand in DataBaseCompanion.
        internal fun SupportSQLiteDatabase.doMigration28() = DataBaseCompanion.doMigration28(this)
        /**
         * As extensions declared inside the companion, these are callable only where the companion
         * is in scope, which is why the migration classes wrap their calls in
         * with(TalsaroDataBase).
         */
        internal fun SupportSQLiteDatabase.doMigration29() = DataBaseCompanion.doMigration29(this)
        internal fun SupportSQLiteDatabase.doMigration30() = DataBaseCompanion.doMigration30(this)
        internal fun SupportSQLiteDatabase.doMigration31() = DataBaseCompanion.doMigration31(this)
        internal fun SupportSQLiteDatabase.doMigration32() = DataBaseCompanion.doMigration32(this)
        /**
         * Unlike the extensions around it, this and doMigration34 take no database; doMigration35
         * takes it as a plain parameter instead of a receiver.
         */
        internal fun doMigration33() = DataBaseCompanion.doMigration33()
        internal fun doMigration34() = DataBaseCompanion.doMigration34()
        internal fun doMigration35(db: SupportSQLiteDatabase) = DataBaseCompanion.doMigration35(db)
        internal fun SupportSQLiteDatabase.doMigration36() = DataBaseCompanion.doMigration36(this)
        internal fun SupportSQLiteDatabase.doMigration37() = DataBaseCompanion.doMigration37(this)
        internal fun SupportSQLiteDatabase.doMigration38() = DataBaseCompanion.doMigration38(this)
        internal fun SupportSQLiteDatabase.doMigration39() = DataBaseCompanion.doMigration39(this)
        internal fun SupportSQLiteDatabase.doMigration40() = DataBaseCompanion.doMigration40(this)
    }
}
