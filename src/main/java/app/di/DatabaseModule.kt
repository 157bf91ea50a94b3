/*
 * Builds the Room database in the file talsaro.db and exposes each DAO through a one-line provider
 * that calls the matching accessor on the database passed in. The database has to be built first,
 * since every DAO provider takes it as a parameter, and DAOs taken from one instance share its
 * connections.
 */
package app.di

import android.content.Context
import androidx.room.Room
import com.talsaro.data.db.BenefitAlarmDao
import com.talsaro.data.db.EmoticonDao
import com.talsaro.data.db.EntrySendDao
import com.talsaro.data.db.TalsaroDataBase
import com.talsaro.data.db.LocalVariableDao
import com.talsaro.data.db.LoginDataDao
import com.talsaro.data.db.MaterialSearchHistoryDao
import com.talsaro.data.db.SelectedRoleDao
import com.talsaro.data.db.SlackMessageDao
import com.talsaro.data.db.UploadTaskDao
import com.talsaro.data.db.YoutubeUploadDao

class DatabaseModule {
    fun provideTalsaroDataBase(context: Context): TalsaroDataBase {
        // allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing.
        // IntArray(26) { it + 1 } expands to versions 1 through 26, so a database at any of those
        // versions is wiped and recreated on open, while from 27 the listed migrations are chained
        // step by step up to 40. DatabaseCallback is registered before build.
        return Room.databaseBuilder(
            context,
            TalsaroDataBase::class.java,
            "talsaro.db"
        )
            .allowMainThreadQueries()
            .fallbackToDestructiveMigrationFrom(*IntArray(26) { it + 1 })
            .addMigrations(
                TalsaroDataBase.MIGRATION_27_28,
                TalsaroDataBase.MIGRATION_28_29,
                TalsaroDataBase.MIGRATION_29_30,
                TalsaroDataBase.MIGRATION_30_31,
                TalsaroDataBase.MIGRATION_31_32,
                TalsaroDataBase.MIGRATION_32_33,
                TalsaroDataBase.MIGRATION_33_34,
                TalsaroDataBase.MIGRATION_34_35,
                TalsaroDataBase.MIGRATION_36_35,
                TalsaroDataBase.MIGRATION_35_36,
                TalsaroDataBase.MIGRATION_36_37,
                TalsaroDataBase.MIGRATION_37_38,
                TalsaroDataBase.MIGRATION_38_39,
                TalsaroDataBase.MIGRATION_39_40,
            )
            .addCallback(DatabaseCallback())
            .build()
    }

    fun provideSlackMessageDao(talsaroDataBase: TalsaroDataBase): SlackMessageDao {
        return talsaroDataBase.slackMessageDao()
    }

    fun provideEntrySendDao(talsaroDataBase: TalsaroDataBase): EntrySendDao {
        return talsaroDataBase.entrySendDao()
    }

    fun provideLoginDataDao(talsaroDataBase: TalsaroDataBase): LoginDataDao {
        return talsaroDataBase.loginDataDao()
    }

    fun provideMaterialSearchHistoryDao(talsaroDataBase: TalsaroDataBase): MaterialSearchHistoryDao {
        return talsaroDataBase.materialSearchHistoryDao()
    }

    fun provideSelectedRoleDao(talsaroDataBase: TalsaroDataBase): SelectedRoleDao {
        return talsaroDataBase.selectedRoleDao()
    }

    /**
     * The accessor name differs from the returned type: webViewLocalDao() gives the
     * LocalVariableDao, and uploadKageDao() further down gives the YoutubeUploadDao.
     */
    fun provideWebViewLocalDao(talsaroDataBase: TalsaroDataBase): LocalVariableDao {
        return talsaroDataBase.webViewLocalDao()
    }

    fun provideEmoticonDao(talsaroDataBase: TalsaroDataBase): EmoticonDao {
        return talsaroDataBase.emoticonDao()
    }

    fun provideBenefitAlarmDao(talsaroDataBase: TalsaroDataBase): BenefitAlarmDao {
        return talsaroDataBase.benefitAlarmDao()
    }

    fun provideUploadTaskDao(talsaroDataBase: TalsaroDataBase): UploadTaskDao {
        return talsaroDataBase.uploadTaskDao()
    }

    fun provideUploadKageDao(talsaroDataBase: TalsaroDataBase): YoutubeUploadDao {
        return talsaroDataBase.uploadKageDao()
    }
}
