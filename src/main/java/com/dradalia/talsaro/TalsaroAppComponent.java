/*
 * Exposes the app-wide object graph as one abstract type: every member is an abstract override of
 * a method from one of the implemented entry-point interfaces, so a concrete subclass supplies
 * each instance and any code holding one of those interfaces can reach it. Callers use it in three
 * ways: getters hand out shared preferences, repositories, use cases and managers; the two inject
 * methods fill fields of an existing ConnReceiver or ProdMyApp; and the two builder methods start
 * the retained-activity and service components that sit below this one.
 */
package com.dradalia.talsaro;

import com.talsaro.data.SlackMessageDaoProvider;
import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ChildList;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.DraftBoxRepository;
import com.talsaro.data.repository.EmploymentListStore;
import com.talsaro.data.repository.PartnersItemList;
import com.talsaro.data.repository.ScheduledService;
import com.talsaro.data.repository.TokenStorage;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.db.SlackMessageDao;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.FileListUploadUseCase;
import com.talsaro.data.usecase.ImageListUploadUseCase;
import com.talsaro.data.usecase.MobileConfigUseCase;
import com.talsaro.data.usecase.ProgressUploadUseCase;
import com.talsaro.data.usecase.VideoUploadInvoker;
import com.talsaro.data.usecase.TokenUseCase;
import com.talsaro.data.usecase.WorkTimeUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.talsaro.data.usecase.AttendanceCache;
import com.talsaro.platform.service.NotificationChannelManager;
import com.dradalia.talsaro.broadcast.ConnReceiver;
import com.dradalia.talsaro.broadcast.ConnReceiverInjector;
import com.dradalia.talsaro.fenvatro.FenvaTroManager;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.data.usecase.KageUploadImmediateUseCase;
import com.dradalia.talsaro.data.usecase.KageUseCase;
import com.dradalia.talsaro.data.usecase.KageUseCaseProvider;
import com.dradalia.talsaro.domain.usecase.AdBannerUseCase;
import com.dradalia.talsaro.domain.usecase.AdBenefitUseCase;
import com.dradalia.talsaro.domain.usecase.AdConfigUseCase;
import com.dradalia.talsaro.domain.usecase.AdLeadFormUseCase;
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase;
import com.dradalia.talsaro.domain.usecase.AdReportUseCase;
import com.dradalia.talsaro.domain.usecase.ShoppingBoxUseCase;
import com.dradalia.talsaro.domain.usecase.AdSplashUseCase;
import com.dradalia.talsaro.domain.usecase.BenefitAlarmUseCase;
import com.dradalia.talsaro.domain.usecase.MainIconUseCase;
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase;
import com.dradalia.talsaro.domain.usecase.TeacherFontUseCase;
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase;
import com.dradalia.talsaro.presentation.RepositoryProvider;
import com.dradalia.talsaro.upload.TalsaroApiRequest;
import com.dradalia.talsaro.upload.TalsaroApiRequestProvider;
import com.dradalia.talsaro.worker.DownloadWorkFactory;
import androidx.core.app.NotificationManagerCompat;
import ads.AdSdkInitializer;
import api.ApiService;
import component.AppEntryPoint;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import app.di.AppComponent;
import app.talsaro.facade.DomainModelStore;
import app.talsaro.facade.LocalVariableStore;
import app.talsaro.facade.LoginDataStore;
import app.talsaro.facade.SettingsRepository;
import app.talsaro.facade.UploadRepository;
import entrypoint.HapticEntryPoint;
import haptic.HapticService;
import app.local.RemoteConfig;
import board.cache.AppPreference;
import board.cache.DebugPreference;
import board.cache.UserPreference;

import java.util.Set;

/**
 * Hilt singleton component: exposes the application-wide bindings and injectors.
 */
public abstract class TalsaroAppComponent
        implements
        SlackMessageDaoProvider,
        AppComponent,
        HapticEntryPoint,
        app.di2.AppComponent,
        app.bridge.WebViewBridgeEntryPoint,
        ConnReceiverInjector,
        KageUseCaseProvider,
        AppEntryPoint,
        RepositoryProvider,
        TalsaroApiRequestProvider,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent {

    /**
     * The three preference stores come from separate getters, so code needing user, debug or app
     * settings asks for that type alone.
     */
    @Override
    public abstract UserPreference getUserPreference();
    @Override
    public abstract DebugPreference getDebugPreference();
    @Override
    public abstract AppPreference getAppPreference();
    /**
     * The error handler and the API service are handed out side by side for code that both calls
     * the API and handles its failures.
     */
    @Override
    public abstract KApiErrorHandler getKApiErrorHandler();
    @Override
    public abstract ApiService getKApiService();
    @Override
    public abstract SlackMessageDao getSlackMessageDao();
    /**
     * Despite the getter name, the object returned is a MobileConfigUseCase; callers should rely
     * on the return type.
     */
    @Override
    public abstract MobileConfigUseCase getCdnGlobalUseCase();
    /**
     * Raw Set read by Hilt's FragmentGetContextFix to decide whether the fragment getContext fix
     * is disabled; the element type is not visible here because the declaration is raw.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * Gives non-injected code a way to reach the HapticService through this component.
     */
    @Override
    public abstract HapticService getHapticService();

    /**
     * The getter names here do not match the returned types one to one: getUserRepository returns
     * a UserApi, getOAuthTokenRepository a TokenStorage, getMemberInfoRepository a UserSession and
     * getRoleInfoRepository a UserRoleState. Changing any return type must stay compatible with
     * the interface method it overrides.
     */
    @Override
    public abstract UserApi getUserRepository();
    @Override
    public abstract TokenStorage getOAuthTokenRepository();
    @Override
    public abstract UserSession getMemberInfoRepository();
    @Override
    public abstract PartnersItemList getPartnersRepository();
    @Override
    public abstract UserRoleState getRoleInfoRepository();
    @Override
    public abstract EmploymentListStore getEmploymentListRepository();
    @Override
    public abstract ChildList getChildListRepository();
    @Override
    public abstract ClassRepository getClassListRepository();
    @Override
    public abstract AppConfigRepository getGlobalSettingRepository();
    @Override
    public abstract RemoteConfig getRemoteConfigRepository();
    @Override
    public abstract CenterCache getCenterInfoRepository();
    @Override
    public abstract DraftBoxRepository getDraftBoxRepository();
    @Override
    public abstract ScheduledService getScheduledRepository();

    /**
     * From here on, use cases and request helpers are exposed so that classes outside constructor
     * injection can reach them.
     */
    @Override
    public abstract KageUseCase getKageUseCase();
    @Override
    public abstract TalsaroApiRequest getTalsaroApiRequest();
    @Override
    public abstract ChildUseCase getAllInfoUseCase();
    @Override
    public abstract AdBannerUseCase getAdBannerUseCase();
    @Override
    public abstract AdPopupUseCase getAdPopupUseCase();
    @Override
    public abstract AdReportUseCase getAdReportUseCase();
    @Override
    public abstract AdSplashUseCase getSplashBannerUseCase();
    /**
     * getKageDeleteUseCase returns a ProgressUploadUseCase and getKageVideoUploadUseCase a
     * VideoUploadInvoker.
     */
    @Override
    public abstract ProgressUploadUseCase getKageDeleteUseCase();
    @Override
    public abstract VideoUploadInvoker getKageVideoUploadUseCase();
    @Override
    public abstract AttendanceCache getRollbookManager();

    /**
     * getDomainUseCase returns a DomainModelStore and getUploadVideoOnKageUseCase an
     * UploadRepository.
     */
    @Override
    public abstract DomainModelStore getDomainUseCase();
    @Override
    public abstract UploadDataUseCase getUploadDataUseCase();
    @Override
    public abstract UploadRepository getUploadVideoOnKageUseCase();
    @Override
    public abstract NotificationChannelManager getNotificationChannelUtil();
    /**
     * The AndroidX NotificationManagerCompat is provided through the graph rather than created by
     * each caller.
     */
    @Override
    public abstract NotificationManagerCompat getNotificationManagerCompat();
    @Override
    public abstract BenefitAlarmUseCase getBenefitAlarmUseCase();
    @Override
    public abstract ShoppingBoxUseCase getAdShoppingBoxUseCase();
    @Override
    public abstract AdConfigUseCase getAdConfigUseCase();
    @Override
    public abstract AdBenefitUseCase getAdBenefitUseCase();
    @Override
    public abstract AdLeadFormUseCase getAdLeadFormUseCase();
    @Override
    public abstract KageUploadImmediateUseCase getKageUploadImmediateUseCase();
    @Override
    public abstract TeacherFontUseCase getTeacherFontUseCase();
    @Override
    public abstract WorkTimeUseCase getWorkTimeUseCase();
    @Override
    public abstract RoleUseCase getRoleUseCase();
    @Override
    public abstract ImageListUploadUseCase getKageImageUploadUseCase();
    @Override
    public abstract FileListUploadUseCase getKageFileUploadUseCase();
    /**
     * getLoginDataUseCase returns a LoginDataStore, getLoginUseCase a SettingsRepository and
     * getWebViewBridgeUseCase a LocalVariableStore.
     */
    @Override
    public abstract LoginDataStore getLoginDataUseCase();
    @Override
    public abstract SettingsRepository getLoginUseCase();
    @Override
    public abstract TokenUseCase getThirdPartyTokenUseCase();
    @Override
    public abstract LocalVariableStore getWebViewBridgeUseCase();
    @Override
    public abstract SendBirdInitializeUseCase getSendBirdInitializeUseCase();
    @Override
    public abstract MainIconUseCase getMainIconUseCase();

    /**
     * Long-lived managers, including the factory for download work, are shared through this
     * component.
     */
    @Override
    public abstract DownloadWorkFactory getDownloadWorkFactory();
    @Override
    public abstract AdSdkInitializer getADropManager();
    @Override
    public abstract FenvaTroManager getFenvaTroManager();

    /**
     * Fills the injectable fields of an existing ConnReceiver; a receiver's fields stay unset
     * until this is called on it.
     */
    @Override
    public abstract void injectConnReceiver(ConnReceiver connReceiver);

    /**
     * Same member injection for the ProdMyApp application object.
     */
    @Override
    public abstract void injectProdMyApp(ProdMyApp prodMyApp);

    /**
     * Hilt calls this to start the activity-retained component, whose instances outlive a single
     * activity instance.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Hilt's ServiceComponentManager calls this to create a component for each service.
     */
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
}
