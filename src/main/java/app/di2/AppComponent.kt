/*
 * Declares the dependencies an app-level component exposes: ad use cases, upload and attendance
 * services, notification access, preferences, error handling and other managers. Callers only read
 * these properties; which objects back them, and whether they are shared, depends on the
 * implementing class.
 */
package app.di2

import ads.AdSdkInitializer
import androidx.core.app.NotificationManagerCompat
import com.talsaro.data.usecase.AttendanceCache
import com.dradalia.talsaro.fenvatro.FenvaTroManager
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import com.dradalia.talsaro.data.usecase.KageUploadImmediateUseCase
import com.dradalia.talsaro.data.usecase.KageUseCase
import com.dradalia.talsaro.domain.usecase.AdBannerUseCase
import com.dradalia.talsaro.domain.usecase.AdBenefitUseCase
import com.dradalia.talsaro.domain.usecase.AdConfigUseCase
import com.dradalia.talsaro.domain.usecase.AdLeadFormUseCase
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase
import com.dradalia.talsaro.domain.usecase.AdReportUseCase
import com.dradalia.talsaro.domain.usecase.AdSplashUseCase
import com.dradalia.talsaro.domain.usecase.BenefitAlarmUseCase
import com.dradalia.talsaro.domain.usecase.MainIconUseCase
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase
import com.dradalia.talsaro.domain.usecase.ShoppingBoxUseCase
import com.dradalia.talsaro.domain.usecase.TeacherFontUseCase
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase
import com.dradalia.talsaro.worker.DownloadWorkFactory
import board.cache.AppPreference

interface AppComponent {

    /**
     * Exposes AdSplashUseCase, the splash ad use case, under this property name.
     */
    val splashBannerUseCase: AdSplashUseCase
    /**
     * Gives access to the AdSdkInitializer under the name aDropManager.
     */
    val aDropManager: AdSdkInitializer
    val adConfigUseCase: AdConfigUseCase
    val adBenefitUseCase: AdBenefitUseCase
    val downloadWorkFactory: DownloadWorkFactory
    val kageUseCase: KageUseCase
    /**
     * Kept separate from kageUseCase; its type names an immediate upload path.
     */
    val kageUploadImmediateUseCase: KageUploadImmediateUseCase
    val notificationManagerCompat: NotificationManagerCompat
    /**
     * Exposes an AttendanceCache under the name rollbookManager.
     */
    val rollbookManager: AttendanceCache
    val benefitAlarmUseCase: BenefitAlarmUseCase
    val uploadDataUseCase: UploadDataUseCase
    val adLeadFormUseCase: AdLeadFormUseCase
    val adReportUseCase: AdReportUseCase
    /**
     * Exposes ShoppingBoxUseCase, whose type name has no Ad prefix.
     */
    val adShoppingBoxUseCase: ShoppingBoxUseCase
    val teacherFontUseCase: TeacherFontUseCase
    val mainIconUseCase: MainIconUseCase
    val adBannerUseCase: AdBannerUseCase
    val adPopupUseCase: AdPopupUseCase
    val sendBirdInitializeUseCase: SendBirdInitializeUseCase
    val appPreference: AppPreference
    /**
     * KApiErrorHandler comes from the data retrofit package, unlike the domain use cases above.
     */
    val kApiErrorHandler: KApiErrorHandler
    val fenvaTroManager: FenvaTroManager
}
