/*
 * Runs the app's main screen: a swipeable pager of tab fragments built from the session's tab menu
 * list, a start-side drawer listing roles, pending invitations, a side-menu grid and a banner, and
 * a toolbar with switch-account and bell icons. onCreate finds the views, requests permissions,
 * builds the tabs through UpdateUITabView and setTabMenuLayout, and then starts network loads. A
 * LoadingTracker counts these loads, and when they finish, onObservationComplete posts
 * showPopupsIfNeeded. Deep links go from processScheme to resumeActionByIntent, then
 * processTalsaroScheme, then handleRootScheme, which turns a root scheme into a tab move or an
 * activity launch. Tab indices live in static PAGE_* fields, and most shared state sits in static
 * UserSession fields and TalsaRoPrefs or AppPreferences keys.
 */
package com.dradalia.talsaro;

import an.Pair2;
import kotlin.Unit;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.TextViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import bj.PermissionCheckerRx;
import app.permission.PermissionResult;

import com.dradalia.talsaro.lorsalio.LorsaLioFragment;
import ce.OnLorsaLioListener;

import cf.DialogLorsaLioGuideBinding;
import cf.DialogReminderBinding;
import cf.ItemTabMenuBinding;

import com.classnote.android.release.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.dradalia.talsaro.album.AlbumNormalReadActivity;
import com.dradalia.talsaro.contract.SmartContractActivity;
import com.dradalia.talsaro.erp.ErpPlusActivity;
import com.dradalia.talsaro.join.JoinActivity;
import com.dradalia.talsaro.myinfo.MyInfoActivity;
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel;
import com.dradalia.talsaro.network.model.album.AlbumModel;
import com.dradalia.talsaro.network.model.center.CenterAddress;
import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.center.CenterOptionModel;
import com.dradalia.talsaro.network.model.child.ChildListResponse;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.clients.PointMenu;
import com.dradalia.talsaro.network.model.clients.SettingModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.talsaro.data.model.common.UrlImage;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel;
import com.dradalia.talsaro.network.model.invite.InviteChildModel;
import com.dradalia.talsaro.network.model.invite.InviteList;
import com.dradalia.talsaro.network.model.invite.InviteModel;
import com.dradalia.talsaro.network.model.login.LoginModel;
import com.dradalia.talsaro.network.model.login.iLogin;
import com.dradalia.talsaro.network.model.menu.MenuBadge;
import com.dradalia.talsaro.network.model.menu.MenuModel;
import com.dradalia.talsaro.network.model.oauth.OAuthModel;
import com.dradalia.talsaro.network.model.partner.PartnersItemModel;
import com.dradalia.talsaro.network.model.partner.PartnersList;
import com.dradalia.talsaro.network.model.report.ReportModel;
import com.dradalia.talsaro.network.model.splash.Splash;
import com.talsaro.data.model.user.UserModel;
import com.dradalia.talsaro.network.model.worktime.WorkTimeModel;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseMainActivity;
import com.dradalia.talsaro.photostore.PhotoStoreDetailActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminActivity;
import com.dradalia.talsaro.presentation.invite.InviteNurseryActivity;
import com.dradalia.talsaro.presentation.login.LoginActivity;
import com.dradalia.talsaro.presentation.miscsub.MiscSubActivity;
import com.dradalia.talsaro.report.ReportNormalReadActivity;
import com.dradalia.talsaro.report.ReportWriteActivity;
import com.dradalia.talsaro.role.Center;
import com.dradalia.talsaro.role.Role;
import com.dradalia.talsaro.role.RoleManager;
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewActivity;
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewViewModel;
import com.dradalia.talsaro.widget.ExpandableHeightGridView;
import com.dradalia.talsaro.widget.KViewPager;
import com.dradalia.talsaro.widget.PinnedHeaderListView;
import com.dradalia.talsaro.widget.ads.MainBannerContainer;

import analytics.Analytics;

import df.DataCallFragment;

import eh.ChildrenBirthdayEvent;

import scheme.AppSchemaRouter;

import fh.AdEvents;
import fh.AppConfigHolder;
import fh.AttendanceAlarmHelper;
import fh.CallbackRegistry;
import common.ChildMemberTextHelper;
import ads.request.RemoteConfig;
import session.UserSession;

import api.ApiCallback;
import api.ApiError;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import jj.HighlightArea;
import jj.TutorialText;

import dialog.AttendanceChangeCallback;
import com.dradalia.talsaro.presentation.popup.DialogBuilder;
import dialog.ErrorDialogs;
import oi.ImageTitleDialog;
import oi.TutorialDialog;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Response;

import u2.ImageLoader;
import u2.ImageRequestBuilder;

import uf.BaseMainFragment;
import uf.ErpFragment;
import uf.HomeFragment;
import uf.PhotoMallFragment;
import com.dradalia.talsaro.fragment.StoreFragment;

import ui.LoadingTracker;

import okhttp3.ResponseBody;

import prefs.AppPreferences;
import com.talsaro.data.FeatureFlags;
import app.prefs.TalsaRoPrefs;
import we.SideMenuItem;

import yi.ActivityUtils;
import util.DateUtils;
import util.DrawableTintUtils;
import app.ads.util.HashUtils;
import util.ImageOptions;
import util.KakaoTalkScheme;
import logging.LogFacade;
import yi.PermissionUtils;
import util.ScreenInfo;
import yi.StringUtils;
import com.dradalia.talsaro.upload.UploadManager;
import yi.UriUtils;

import zd.RoleSectionAdapter;
import zd.SideBarListener;

public class MainActivity extends BaseSchemeActivity implements View.OnClickListener,
        NavigationView.OnNavigationItemSelectedListener, AdapterView.OnItemClickListener, ViewPagerController,
        SideBarListener {
    /**
     * Tab positions in the pager, where -1 means the tab is absent. setTabMenuLayout resets all
     * six to -1 and then gives each one the adapter count at the moment its fragment is added. For
     * example, menus home, notification and pod give PAGE_HOME 0, either PAGE_ALARM_CENTER or
     * PAGE_DATA_CALL 1, and PAGE_POD 2. Because the fields are static, every instance of this
     * activity shares them, so callers compare them with -1 before moving.
     */
    public static int PAGE_ALARM_CENTER = -1;
    public static int PAGE_DATA_CALL = -1;
    public static int PAGE_ERP = -1;
    public static int PAGE_HOME = -1;
    public static int PAGE_POD = -1;
    public static int PAGE_STORE = -1;
    /**
     * Request codes for startActivityForResult, dispatched in onActivityResult. They must stay
     * distinct from each other and from 600, which onActivityResult routes to the current fragment
     * together with REQUEST_LORSALIO.
     */
    public static final int REQUEST_ADD_CHILD = 4;
    public static final int REQUEST_ADD_ROLE = 9;
    public static final int REQUEST_ADD_ROLE_FROM_INVITE = 7;
    public static final int REQUEST_ADMIN = 2;
    public static final int REQUEST_LORSALIO = 18;
    public static final int REQUEST_ENDING_INTERSTITIAL = 19;
    public static final int REQUEST_GRADUATION_STORYBOOK = 13;
    public static final int REQUEST_GUIDE_NEW_MAIN = 16;
    public static final int REQUEST_JOIN_END = 6;
    public static final int REQUEST_JOIN_START = 5;
    public static final int REQUEST_OPEN_SIDEBAR = 12;
    public static final int REQUEST_PERMISSION_STORAGE = 14;
    public static final int REQUEST_PHOTOMALL_TAB = 17;
    public static final int REQUEST_PROFILE = 1;
    public static final int REQUEST_SETTINGS = 3;
    public static final int REQUEST_VIEW_MEMORIES = 15;
    /**
     * Set after a memories QR link selects a graduation role and restarts through
     * ActivityUtils.clearStartActivity. The next onCreate then skips RoleManager initialization
     * once, so the selected role is kept, and clears the flag.
     */
    public static boolean disableRoleInit;
    /**
     * Static, so the teacher or nursery birthday list is shown only once while the process lives,
     * even across activity recreation; finish() sets it back to false.
     */
    public static boolean isShowedChildrenBirthdayDialog;
    private static String[] CATEGORIES = {"Device", "Server", "Member", "Nursery", "Class", "Teacher", "Baby", "Logo",
            "Consortium", "preupload_url", "youtube_upload", "upload_task"};
    /**
     * Latest-modified enrollment of a graduating child, found by apiGraduationChildList. It stays
     * null until that call succeeds with a match, and while it is null showGraduationPopupIfNeeded
     * returns false.
     */
    private EnrollmentModel graduationEnrollment;
    public ImageView lorsaLioImageView;
    public TextView btnSetting;
    NotificationManagerCompat notificationManager;
    /**
     * Refilled in place by updateRoles from MyApp.roleManager. The drawer click handler checks its
     * size to bound sectionPosition.
     */
    private ArrayList<Role> roleList;
    public ChildrenBirthdayEvent eventChildrenBirthday;
    private ArrayList<Role> roleHeaderList;
    private RoleSectionAdapter sideBarAdapter;
    public ExpandableHeightGridView gridSideMenu;
    private SideMenuAdapter sideMenuAdapter;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Set by showAds. onStart reloads ads only when this is non-zero and more than six hours old,
     * so a screen that never showed ads never reloads them.
     */
    private long lastAdsTime;
    /**
     * Counts pending loads by observation key: -1 for onProfileAreaSet, 600 for the graduation
     * child list, 603 for the birthday list and 1200 for invitations. loadAfterCenter registers
     * onObservationComplete as its completion callback.
     */
    private LoadingTracker loadingTracker;
    /**
     * Cached result of UserSession.isValidUser, refreshed in onCreate and assertDoClick;
     * assertDoClick uses it to pick the restriction message.
     */
    private boolean isValid;
    public AppBarLayout layoutAppbar;
    public LinearLayout layoutInvite;
    public CoordinatorLayout layoutMainContent;
    public LinearLayout layoutSideBarTitle;
    public LinearLayoutCompat layoutTrial;
    public TextView lblAddChild;
    public CardView lblExpExit;
    public CardView lblExpJoin;
    public TextView lblUserName;
    public PinnedHeaderListView list_drawer;
    /**
     * Time of the home-tab back press that showed the exit toast. A second press within 2000 ms of
     * it exits the app.
     */
    private long lastBackPressTime;
    public TabPagerAdapter mAdapter;
    public ArrayList<ChildModel> mBirthdayList;
    public DrawerLayout mDrawerLayout;
    public ViewGroup mainBottomViewGroup;
    private PopupWindow popupWindow;
    public NavigationView navigationView;
    public OnLorsaLioListener onLorsaLioListener;
    public MainEventListener onMainEventListener;
    /**
     * Footer appended to the drawer list. dummyView inside it is the spacer that
     * adjustDrawerFooter resizes so the footer reaches the drawer's bottom edge.
     */
    private View drawerFooterView;
    private View dummyView;
    private MainBannerContainer bannerContainer;
    /**
     * Password-change campaign dialog. While it is showing, onResume fetches the user again and
     * dismisses the dialog once the server no longer asks for the change.
     */
    private ImageTitleDialog campaignDialog;
    public ImageView switchAccountImageView;
    /**
     * One dialog shared by the main and memories tutorials. It is set to null when a tutorial
     * completes or is cancelled. While it is showing, openDrawer and showPopupsIfNeeded return at
     * once.
     */
    private TutorialDialog tutorialDialog;
    public TabLayout tabLayout;
    public Toolbar toolbar;
    public TextView toolbarTitleTextView;
    public KViewPager viewPager;
    public View viewPartition;
    private ImageRequestBuilder imageLoader;
    /**
     * The invite row last clicked in the drawer. apiRemoveInvite reads its tag as the InviteModel
     * to delete, and onActivityResult removes the row after an invitation is accepted.
     */
    private View invitePopupView = null;
    /**
     * Screen rectangle of the profile header. It is set once, either by the first
     * buildProfileHighlight call or by onProfileAreaSet, and is reused afterwards without being
     * measured again.
     */
    private RectF profileArea = null;
    /**
     * Makes openDrawerForInvite open the drawer at most once for each activity instance.
     */
    private boolean hasOpenedInvitePopup = false;
    /**
     * Read once when the activity object is built. It decides whether the notification menu can
     * become the data-call tab and whether the bell icon can show.
     */
    private boolean isAppTypeOne = AppSchemaRouter.Companion.getInstance().getAppType() == 1;
    /**
     * Activity-result launchers must be registered before the activity reaches STARTED, which is
     * why this is done in the constructor.
     */
    ActivityResultLauncher<Intent> lorsaLioLauncher;
    ViewPager.OnPageChangeListener pageChangeListener;
    TabLayout.OnTabSelectedListener tabSelectedListener;

    public MainActivity() {
        lorsaLioLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleLorsaLioResult);
        // Runs when the pager settles on a page. Home shows the invite tooltip and the
        // alarm-center tab shows its one-time guide. The data-call or ERP tab, when there is no
        // center (center number 0 or less), sends the user back home with an info dialog and
        // returns before the tracking and listener switch below.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            private int lastPosition = 0;

            // Called from the posted task below, so it runs after the current onPageSelected call
            // has returned. Parents and teachers get different messages.
            private void showNoCenterInfo(int stringRes) {
                moveFragment(PAGE_HOME, false);
                DialogBuilder.show(MainActivity.this, stringRes);
            }

            @Override
            public void onPageSelected(int position) {
                if (position == PAGE_HOME) {
                    showTooltip();
                } else if (position == PAGE_ALARM_CENTER) {
                    showLorsaLioGuide();
                } else if ((position == PAGE_DATA_CALL || position == PAGE_ERP) && UserSession.getCenterNo() <= 0L) {
                    int stringRes = UserSession.amIParent() ? R.string.kinolink_memories_no_center_info_parent : R.string.kinolink_memories_no_center_info_teacher;
                    new Handler(Looper.getMainLooper()).postDelayed(() -> showNoCenterInfo(stringRes), 1L);
                    return;
                }

                reportGaEvent("main", "swipe",
                        getMenuLabel(position), 0L);
                lastPosition = position;
                // The selected fragment becomes onMainEventListener only if it implements
                // MainEventListener. Otherwise the previous listener stays and receives
                // onResumeFragment.
                BaseMainFragment f = mAdapter.getItem(position);
                setOnMainEventListener(f);
                onMainEventListener.onResumeFragment();
                f.reportScreenView();
                updateTopIcons();
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }
        };
        // Tab taps refresh the title and icons, log analytics under the adapter's menu label, and
        // then move the pager with animation. The pager's own listener then does the page-level
        // work.
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (tab != null) {
                    updateToolbarTitle();
                    updateTopIcons();
                    LogFacade.i(TAG, "onTabSelected=" + tab.getText());
                    reportGaEvent("main", "click",
                            getMenuLabel(tab.getPosition()), 0L);

                    // The data-call tab also sends a page view and a click through
                    // reportTiaraEvent. The alarm-center tab sends a notification event that is
                    // tagged with the user type.
                    if (tab.getPosition() == PAGE_DATA_CALL) {
                        Analytics.tiaraTrackPage(getMenuLabel(tab.getPosition()), "view", "main");
                        reportTiaraEvent("main", getMenuLabel(tab.getPosition()), "click", "main");
                    } else if (tab.getPosition() == PAGE_ALARM_CENTER) {
                        Analytics.trackEvent("main", "click", "notification|feed|user_type:" + UserSession.whoAmI(), true);
                    }

                    moveFragment(tab.getPosition());
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        };
    }

    /**
     * Maps the error code from a report or album read to the QR callback: 404 calls onFailNotFound
     * and 403 calls onFailNotPermission, both returning true. Any other code, or a finishing
     * activity, returns false without calling back.
     */
    private boolean handleQrSchemaFailure(int code, QrSchemaCallback callback) {
        if (isFinishing()) {
            return false;
        }
        if (404 == code) {
            callback.onFailNotFound();
            return true;
        }
        if (403 == code) {
            callback.onFailNotPermission();
            return true;
        }
        return false;
    }

    /**
     * Shows the one-step profile tutorial once, only to a non-trial parent with no group. It
     * returns false, leaving the flag as it was, when those conditions fail or
     * buildProfileHighlight finds no profile view. It returns true once the dialog is scheduled.
     */
    private boolean showMemoriesTutorial() {
        final TalsaRoPrefs prefs = TalsaRoPrefs.getInstance();
        boolean shouldShowAsParent = prefs.getBoolean("has_to_show_memories_tutorial_dialog", true) && UserSession.amIParent() && UserSession.hasNotAnyGroup();
        if (!shouldShowAsParent || UserSession.isTrial())
            return false;

        HighlightArea profileHighlight = buildProfileHighlight();
        if (null == profileHighlight)
            return false;

        // Cleared before the dialog is shown, so any later call, including the one in onResume,
        // fails the first check.
        prefs.putBoolean("has_to_show_memories_tutorial_dialog", false).commit();

        List<Pair2<HighlightArea, TutorialText>> items = new ArrayList<>();
        items.add(new Pair2<>(profileHighlight,
                new TutorialText(getString(R.string.main_tutorial_reminiscence_profile_title), TutorialText.Position.TOP)));

        if (null == tutorialDialog)
            tutorialDialog = new TutorialDialog(this);
        tutorialDialog.clear();
        tutorialDialog.addAll(items);
        // Completing the tutorial may open the drawer for pending invites; cancelling it only
        // releases the dialog.
        tutorialDialog.setOnDialogCompleted(new AttendanceChangeCallback() {
            @Override
            public void onCompleted(String value) {
                tutorialDialog = null;
                openDrawerForInvite();
            }

            @Override
            public void onCancelled(boolean cancel) {
                tutorialDialog = null;
            }
        });

        // With a drawer, the dialog is shown from a posted task that first schedules the drawer to
        // close 500 ms later.
        if (null != mDrawerLayout)
            mDrawerLayout.post(this::showMemoriesTutorialAfterDrawerClose);
        else
            tutorialDialog.show();

        if (null != onMainEventListener) {
            onMainEventListener.scrollToTop();
        }

        return true;
    }

    /**
     * Reminder dialog opened by the reminder-popup scheme. Confirm opens the report writer when
     * the center's option allows reports; otherwise it shows a toast and opens the drawer. The
     * inline link closes the dialog and opens the alarm settings.
     */
    private void showReminderPopup() {
        DialogReminderBinding binding = DialogReminderBinding.inflate(getLayoutInflater());

        ImageTitleDialog dialog = new ImageTitleDialog(this, R.drawable.img_popuptitle_mynews, R.string.report_reminder, 0, binding.getRoot(),
                R.string.close, R.string.memo_new, R.color.kidsnoteblue, false, new AttendanceChangeCallback() {
            @Override
            public void onCompleted(String return_data) {
                CenterOptionModel option = UserSession.getMyCenter().option;
                // A null option counts as reports not allowed and takes the toast-and-drawer path.
                if (null != option && option.getReport()) {
                    Intent intent = new Intent(MainActivity.this, ReportWriteActivity.class);
                    startActivity(intent);
                } else {
                    showToast(R.string.reminder_popup_inaccessible);
                    openDrawer();
                }
            }

            @Override
            public void onCancelled(boolean value) {
            }
        });

        binding.lblSetReminder.setOnClickListener(v -> onReminderSettingClick(dialog, v));

        dialog.show();
    }

    /**
     * Sorts in place by full birth date. Null entries and missing dates come first.
     */
    private void sortChildrenByBirth(ArrayList<ChildModel> children) {
        if (null == children || children.isEmpty()) {
            return;
        }

        // date_birth is compared as a string, and in the yyyy-MM-dd form used elsewhere in this
        // file lexical order equals date order. For example, [2020-05-01, null, 2019-01-01] sorts
        // to [null, 2019-01-01, 2020-05-01].
        Collections.sort(children, new Comparator<ChildModel>() {
            @Override
            public int compare(ChildModel o1, ChildModel o2) {
                if (null == o1 || null == o1.date_birth) {
                    return (null == o2 || null == o2.date_birth) ? 0 : -1;
                } else if (null == o2 || null == o2.date_birth) {
                    return 1;
                } else {
                    return o1.date_birth.compareTo(o2.date_birth);
                }
            }
        });
    }

    /**
     * On RESULT_OK it moves to the tab index stored under moveTabPage in this activity's own
     * launch intent, not in the result data. A missing value or -1 leaves the page as it is.
     */
    private void handleLorsaLioResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            int movePageCustom = getIntent().getIntExtra("moveTabPage", -1);
            if (-1 < movePageCustom)
                moveFragment(movePageCustom);
        }
    }

    /**
     * Starts LorsaLioNewActivity through lorsaLioLauncher once for each tab-menu entry named
     * notification. The requested tab's ordinal goes in moveTabPage. Trial users and other menu
     * names start nothing.
     */
    private void openLorsaLio(LorsaLioNewViewModel.LorsaLioTab tab) {
        ArrayList<MenuModel> menuList = UserSession.getTabMenuList();
        for (MenuModel menu : menuList) {
            if (StringUtils.isNull(menu.menu) || !"notification".equals(menu.menu) || UserSession.isTrial())
                continue;

            Intent intent = new Intent(this, LorsaLioNewActivity.class);
            intent.putExtra("moveTabPage", tab.ordinal());
            lorsaLioLauncher.launch(intent);
        }
    }

    // Updates the profile header of the sidebar.
    private void updateSideBarTitle() {
        if (null != layoutInvite)
            layoutInvite.getChildCount();

        // Reads the username from UserSession.mNewMemberInfo, which has to be loaded before this
        // runs.
        lblUserName.setText(UserSession.mNewMemberInfo.username);

        int selectedColor = getCompatColor(R.color.tool_bar_background2);
        int newColor = null != UserSession.myRole ? getCompatColor(R.color.tool_bar_background2) : selectedColor;

        layoutSideBarTitle.setBackgroundColor(newColor);
    }

    /**
     * Cancels a pending role. Teachers cancel an employment and parents an enrollment, in both
     * cases using UserSession.myRole's assignment number rather than cancelRole's. The delete-icon
     * path only gets here when the two are the same. Admin roles are left alone.
     */
    private void cancelRole(Role cancelRole, String result) {
        if (!cancelRole.amIAdmin()) {
            if (cancelRole.amITeacher()) {
                apiCancelEmployment();
            } else if (cancelRole.amIParent()) {
                apiCancelEnrollment();
            } else {
                cancelRole.amIInstructor();
            }
        }
    }

    /**
     * Copies the header and flat role lists from MyApp.roleManager into the drawer adapter. The
     * add-child row and its divider show only for a parent role. The birthday event then re-checks
     * the header roles.
     */
    private void updateRoles() {
        if (roleHeaderList == null)
            roleHeaderList = new ArrayList<Role>();
        roleHeaderList.clear();
        roleHeaderList.addAll(MyApp.roleManager.getRoleHeaderList());

        if (roleList == null)
            roleList = new ArrayList<Role>();
        roleList.clear();
        roleList.addAll(MyApp.roleManager.getRoleList());

        lblAddChild.setVisibility(View.GONE);
        viewPartition.setVisibility(View.GONE);

        // Both views are hidden first and shown again only for a parent, so a role switch away
        // from parent hides them.
        if (MyApp.roleManager.isParentRole()) {
            lblAddChild.setVisibility(View.VISIBLE);
            viewPartition.setVisibility(View.VISIBLE);
        }

        sideBarAdapter.setData(roleHeaderList, roleList);
        sideBarAdapter.notifyDataSetChanged();

        // Depends on eventChildrenBirthday, which onCreate creates before its first updateRoles
        // call.
        eventChildrenBirthday.checkChildrenBirthday(roleHeaderList);
    }

    /**
     * Subscriber for the permission request in onCreate. A grant sets up the app directory through
     * ScreenInfo; a denial finishes the activity.
     */
    private void onPermissionChecked(PermissionResult permission) throws Exception {
        LogFacade.d(TAG, "checkPermissionPreventionAgent.subscribe");
        if (permission.isGranted()) {
            ScreenInfo.initTalsaroDirectory();
        } else {
            finish();
        }
    }

    /**
     * Rebuilds both toolbar icons each time it is called, including their drawables and click
     * listeners.
     */
    private void updateTopIcons() {
        CenterOptionModel option = UserSession.mNewCenterInfo.option;
        boolean datacallTabUsedLeastOnce = TalsaRoPrefs.getInstance().getBoolean("datacall_tab_least_once", false);
        switchAccountImageView.setImageDrawable(DrawableTintUtils.getDrawableWithTint(getResources(), R.drawable.vic_switch_account, R.color.n700));

        switchAccountImageView.setOnClickListener(this::onSwitchAccountClick);
        // Switch-account shows only for a non-trial user who has another saved account and is on
        // the home tab.
        switchAccountImageView.setVisibility(!UserSession.isTrial() && hasMultipleAccounts() && PAGE_HOME == viewPager.getCurrentItem() ? View.VISIBLE : View.GONE);

        // The bell gets the dotted icon when isLorsaLioUnread is true and the tinted plain bell
        // otherwise.
        lorsaLioImageView.setImageDrawable(isLorsaLioUnread() ? VectorDrawableCompat.create(getResources(), R.drawable.vic_bell_with_dot, null) : DrawableTintUtils.getDrawableWithTint(getResources(), R.drawable.vic_bell_28dp, R.color.n700));
        lorsaLioImageView.setOnClickListener(this::onLorsaLioClick);
        // With a center option, the bell needs app type 1, a non-trial user, and either the
        // center's data-call option or the stored fact that the data-call tab was used. Without an
        // option, only the last two tests apply and app type is not checked.
        if (null != option) {
            lorsaLioImageView.setVisibility(
                    !isAppTypeOne || UserSession.isTrial() ? View.GONE
                            : (!option.getDataCall() && !datacallTabUsedLeastOnce ? View.GONE : View.VISIBLE)
            );
        } else {
            lorsaLioImageView.setVisibility(!datacallTabUsedLeastOnce || UserSession.isTrial() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Uses the selected tab, or PAGE_HOME when nothing is selected, and returns early for
     * positions at or past the menu count. Home shows the view-memories title for a parent with no
     * group (role type -2 or approval NOTFOUND), otherwise the center name, otherwise the home
     * label.
     */
    private void updateToolbarTitle() {
        int size = UserSession.getTabMenuList().size();
        int selectedTabPosition;
        if (tabLayout != null && tabLayout.getSelectedTabPosition() >= 0) {
            selectedTabPosition = tabLayout.getSelectedTabPosition();
        } else {
            selectedTabPosition = PAGE_HOME;
        }
        if (selectedTabPosition >= size) {
            return;
        }
        Integer logoRes = null;
        TabLayout.Tab tab = tabLayout != null ? tabLayout.getTabAt(selectedTabPosition) : null;
        CharSequence title = tab != null ? tab.getText() : null;

        if (selectedTabPosition == PAGE_HOME) {
            Role myRole = UserSession.getMyRole();
            boolean hasNoGroup = myRole != null
                    && (myRole.getRoleType() == -2 || myRole.isUserApproved() == Role.ApprovalState.APPROVED_NOTFOUND);
            if (myRole != null && myRole.amIParent() && hasNoGroup) {
                title = getString(R.string.view_memories);
            } else if (StringUtils.isNotNull(UserSession.getMyCenterName())) {
                title = UserSession.getMyCenterName();
            } else {
                title = getString(R.string.menu_home);
            }
        } else if (!StringUtils.isNotNull(title)) {
            // Non-home tabs with no text show the app logo and an empty title.
            logoRes = R.drawable.img_logo_talsaro;
            title = "";
        }
        toolbarTitleTextView.setText(title);
        updateUIToolbar(toolbar, logoRes, null, R.color.tool_bar_font_main, R.color.tool_bar_main, null);
    }

    /**
     * Overwrites notification_id with -1 in the launch intent, so the check in onResume does not
     * open the drawer again on every later resume.
     */
    private void openDrawerFromNotification() {
        if (!isFinishing()) {
            getIntent().putExtra("notification_id", -1);
            openDrawer();
        }
    }

    /**
     * Stores the server's splash text as JSON and pre-downloads the splash logo and background.
     * Images are fetched only when DateUtils.isRangeHourOutTime reports that the stored
     * splashInterval falls outside 12 hours of now. Each download target is given the setting
     * model.
     */
    private void downloadSplashImages() {
        if (isFinishing()) {
            return;
        }
        SettingModel settingModel = UserSession.mSettingModel;
        if (settingModel != null) {
            Splash splash = settingModel.splash;
            if (splash != null) {
                if (splash.text != null) {
                    TalsaRoPrefs.getInstance().putString("splash_text", settingModel.splash.text.toJson()).commit();
                }
                if (settingModel.splash.image != null) {
                    long splashInterval = (int) TalsaRoPrefs.getInstance().getLong("splashInterval", 0L);
                    Splash currentSplash = settingModel.splash;
                    if (currentSplash != null && currentSplash.image != null
                            && DateUtils.isRangeHourOutTime(splashInterval, System.currentTimeMillis(), 12)) {
                        UrlImage logo = settingModel.splash.image.logo;
                        if (logo != null) {
                            float density = ScreenInfo.density;
                            // Density buckets: below 2.5 uses xhdpi, 2.5 up to 3.0 uses xxhdpi,
                            // and above 3.0 uses xxxhdpi. For example, 2.75 and exactly 3.0 both
                            // pick xxhdpi, and 3.5 picks xxxhdpi.
                            String url = density >= 2.5F ? logo.xxhdpi : logo.xhdpi;
                            String logoUrl = density > 3.0F ? logo.xxxhdpi : url;
                            ImageLoader.with(getApplicationContext()).load(logoUrl)
                                    .downloadOnly(new LogoImageTarget(this, settingModel));
                        }
                        UrlImage background = settingModel.splash.image.background;
                        if (background != null) {
                            float density = ScreenInfo.density;
                            String url = density >= 2.5F ? background.xxhdpi : background.xhdpi;
                            String backgroundUrl = density > 3.0F ? background.xxxhdpi : url;
                            ImageLoader.with(getApplicationContext()).load(backgroundUrl)
                                    .downloadOnly(new BackgroundImageTarget(this, settingModel));
                        }
                    }
                }
            }
        }
    }

    /**
     * Posted from requestDrawerScrollDown. It selects the last adapter row, opens the drawer, and
     * schedules the footer resize.
     */
    private void scrollDrawerToBottom() {
        list_drawer.requestFocusFromTouch();
        list_drawer.setSelection(sideBarAdapter.getCount() - 1);
        mDrawerLayout.openDrawer(Gravity.START);
        postDrawerLayoutUpdate();
    }

    private void onObservationComplete() {
        loadingTracker.clearStatus();
        postShowPopups();
    }

    /**
     * Resizes the spacer so the footer reaches the drawer's bottom when the list is shorter than
     * the drawer. The content bottom is the footer's bottom minus the spacer's current height. It
     * returns early while the footer has no layout position (top below 1).
     */
    private void adjustDrawerFooter() {
        if (isFinishing())
            return;

        if (drawerFooterView == null || drawerFooterView.getTop() < 1)
            return;

        if (dummyView != null) {
            int dummyHeight = dummyView.getHeight();
            // For example, a list height of 1800 and a footer bottom of 1500 with a 200 spacer
            // gives content ending at 1300, so the spacer becomes 500. A negative gap becomes 0.
            int deltaHeight = list_drawer.getHeight() - (drawerFooterView.getBottom() - dummyHeight);
            if (deltaHeight < 0)
                deltaHeight = 0;
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dummyView.getLayoutParams();
            lp.height = deltaHeight;
            dummyView.setLayoutParams(lp);
        }
    }

    /**
     * Popup chain that runs once the tracked loads finish. The memories tutorial, main tutorial
     * and password campaign are tried in that order, and the first that shows ends the chain.
     * Otherwise parents get the birthday reminder or graduation promotion, while teachers and
     * nurseries get the birthday list once, or else the alumni donation screen.
     */
    private void showPopupsIfNeeded() {
        if (isFinishing()) return;
        if (tutorialDialog != null && tutorialDialog.isShowing())
            return;
        if (showMemoriesTutorial() || showMainTutorial()) {
            return;
        } else if (showPasswordChangeCampaign()) {
            return;
        }

        boolean popupShown = false;
        if (UserSession.amIParent()) {
            // && binds tighter than ||, so the birthday reminder is tried first and the graduation
            // popup only when the reminder did not show.
            popupShown = eventChildrenBirthday.isSessionChildrenBirthday() && eventChildrenBirthday.showRemindDialogIfNeed(this)
                    || FeatureFlags.POPUP_STORYBOOK_GRADUATION && showGraduationPopupIfNeeded();
        } else if (UserSession.amITeacher() || UserSession.amINursery()) {
            if (!isShowedChildrenBirthdayDialog && null != mBirthdayList && !mBirthdayList.isEmpty()) {
                isShowedChildrenBirthdayDialog = showDialogBirthday(this, mBirthdayList);
                popupShown = true;
            } else {
                popupShown = showAlumniDonationPopup();
            }
        }

        // The landing popup needs both that nothing above was shown and the isAllowedLandingPopup
        // extra on the launch intent. The invite drawer check runs in every case that reaches this
        // point.
        if (!popupShown && getIntent().getBooleanExtra("isAllowedLandingPopup", false)) {
            AdEvents.getInstance().showLandingPopupIfNecessary(this);
        }

        openDrawerForInvite();
    }

    /**
     * Compares month and day only, ignoring the year. For example, 2019-03-05 sorts after
     * 2022-01-20 (03-05 versus 01-20) and before 2021-03-10.
     */
    private static int compareBirthMonthDay(ChildModel o1, ChildModel o2) {
        return DateUtils.format(o1.date_birth, "yyyy-MM-dd", "MM-dd").compareTo(DateUtils.format(o2.date_birth, "yyyy-MM-dd", "MM-dd"));
    }

    /**
     * Accepting the promotion moves to the photo-mall tab, logs the click, and closes the dialog.
     */
    private void onPromotionAcceptClick(Activity activity, Dialog dialog, View view) {
        moveFragment(PAGE_POD);
        ((BaseActivity) activity).reportGaEventCustom("popup", "click_storybook", "goodbye", 0L);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Sets hasEnterGraduationPopup, after which isGraduationPopupAvailable always returns false,
     * so the promotion never returns.
     */
    private static void onPromotionTerminateClick(Activity activity, Dialog dialog, View view) {
        TalsaRoPrefs.getInstance().putBoolean("hasEnterGraduationPopup", true).commit();
        ((BaseActivity) activity).reportGaEventCustom("popup", "not_anymore", "goodbye", 0L);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static void onPromotionCloseClick(Activity activity, Dialog dialog, View view) {
        ((BaseActivity) activity).reportGaEventCustom("popup", "close", "goodbye", 0L);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Runs on any dismissal, including those made by the three button handlers, and logs a close
     * event each time.
     */
    private static void onPromotionDismiss(Activity activity, Dialog dialog, DialogInterface dialogInterface) {
        ((BaseActivity) activity).reportGaEventCustom("popup", "close", "goodbye", 0L);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Schedules the drawer to close 500 ms later and shows the dialog at once, so the tutorial
     * first appears over the closing drawer.
     */
    private void showTutorialDialogAfterDrawerClose() {
        if (mDrawerLayout.isOpen() || mDrawerLayout.isDrawerVisible(Gravity.START))
            mDrawerLayout.postDelayed(this::closeDrawerAnimated, 500L);
        tutorialDialog.show();
    }

    /**
     * Same steps as showTutorialDialogAfterDrawerClose, posted by the memories tutorial.
     */
    private void showMemoriesTutorialAfterDrawerClose() {
        if (mDrawerLayout.isOpen() || mDrawerLayout.isDrawerVisible(Gravity.START))
            mDrawerLayout.postDelayed(this::closeDrawerAnimated, 500L);
        tutorialDialog.show();
    }

    /**
     * Closes the reminder dialog and opens MiscSubActivity with key 209 (the same key
     * openAppSetting sends) and a target scheme for the alarm settings.
     */
    private void onReminderSettingClick(ImageTitleDialog dialog, View v) {
        dialog.dismiss();
        Intent intent = new Intent(this, MiscSubActivity.class);
        intent.putExtra("key", 209);
        intent.putExtra("target", "talsaro://miscsub/appalarmsetting");
        startActivity(intent);
    }

    /**
     * Returns Unit as null because it is passed to bannerContainer.onBindView as a function
     * reference. An intent is started only when KakaoTalkScheme maps the string to one.
     */
    private Unit openSchemeUri(String scheme) {
        Intent intent = KakaoTalkScheme.getIntentByTalsaroScheme(this, Uri.parse(scheme), null);
        if (null != intent)
            startActivity(intent);
        return null;
    }

    private void onSwitchAccountClick(View view) {
        showLogoutAccountDialog(true);
        Analytics.trackEvent("main", "click", "changeUser|user_type:" + UserSession.whoAmI(), true);
    }

    private void onLorsaLioClick(View view) {
        openLorsaLio(LorsaLioNewViewModel.LorsaLioTab.TAB_LORSALIO);
        Analytics.trackEvent("main", "click", "naviNotification|user_type:" + UserSession.whoAmI(), true);
    }

    /**
     * When the invite header has rows, it selects the first row after the header view. Otherwise
     * it scrolls to the checked role row.
     */
    private void scrollDrawerToChecked() {
        if (layoutInvite.getChildCount() > 0) {
            list_drawer.setSelectionAfterHeaderView();
            return;
        }
        int checkedPosition = list_drawer.getCheckedItemPosition();
        int firstVisible = list_drawer.getFirstVisiblePosition();
        int lastVisible = list_drawer.getLastVisiblePosition();
        // Skips scrolling only when the checked row is already among the visible rows.
        if (firstVisible <= checkedPosition && checkedPosition <= lastVisible) {
            return;
        }
        // The row is placed a third of the screen height below the list top; for example, on a
        // 2400 px screen it sits 800 px down.
        list_drawer.setSelectionFromTop(checkedPosition, ScreenInfo.mScreenHeight / 3);
    }

    /**
     * When UploadManager reports through TblId_isNotSaveToken, the OAuth token is revoked first.
     * Success and failure both end in logoutLocal, so local logout happens whatever the server
     * answers.
     */
    private void revokeTokenAndLogout() {
        UploadManager um = UploadManager.get();
        if (um.TblId_isNotSaveToken()) {
            LogFacade.report("revokeToken", "rToken revoke requested");
            MyApp.mOAuthService.revokeToken(UserSession.getOAuthToken()).enqueue(new ApiCallback<ResponseBody>(this) {
                @Override
                public boolean onSuccess(ResponseBody result, Response<ResponseBody> response, Call<ResponseBody> call) {
                    LogFacade.d("MainActivity", "###### revoke Token");
                    MainActivity.this.logoutLocal();
                    return false;
                }

                @Override
                public boolean onFailure(ApiError<ResponseBody> error) {
                    MainActivity.this.logoutLocal();
                    return true;
                }
            });
        } else
            logoutLocal();
    }

    /**
     * Opens the drawer once per instance, and only when invite rows are visible and the home tab
     * is showing. Both tutorials call this when they finish.
     */
    private void openDrawerForInvite() {
        if (!hasOpenedInvitePopup && layoutInvite.getVisibility() == View.VISIBLE && layoutInvite.getChildCount() > 0
                && PAGE_HOME == viewPager.getCurrentItem()) {
            hasOpenedInvitePopup = true;
            openDrawer();
        }
    }

    /**
     * If no activity handles the inquiry scheme, the ActivityNotFoundException is caught and only
     * printed, after the click has already been logged.
     */
    private void openKakaoTalkInquiry() {
        try {
            reportGaEvent("sideMenu", "click", "kakaotalk", 0L);
            Intent it = new Intent(Intent.ACTION_VIEW);
            it.setData(Uri.parse(KakaoTalkScheme.getKakaoTalkInquiryScheme()));
            startActivity(it);
        } catch (ActivityNotFoundException ane) {
            ane.printStackTrace();
        }
    }

    /**
     * Forwards the full deep link to PhotoStoreDetailActivity only when it has a non-empty path.
     */
    private void openPhotoStoreDetail(Uri uri) {
        String path = uri.getPath();
        if (path != null && path.length() > 0) {
            Intent intent = new Intent(this, PhotoStoreDetailActivity.class);
            intent.setData(uri);
            startActivity(intent);
        }
    }

    /**
     * Returns true when the URI was consumed here or by handleRootScheme. Non-talsaro URIs and
     * null are not handled, and they return false.
     */
    private boolean processTalsaroScheme(Uri uri, Intent intent) {
        LogFacade.v(TAG, "processTalsaroScheme()");
        if (uri == null) {
            return false;
        }
        if (!KakaoTalkScheme.isTalsaroScheme(uri)) {
            return false;
        }
        String host = uri.getHost();
        // A link on the host named by R.string.kakaostory_host carries the actual link in its
        // scheme query parameter, which replaces uri when it is non-empty.
        if (StringUtils.isNotNull(host) && getString(R.string.kakaostory_host).equals(host)) {
            String scheme = uri.getQueryParameter("scheme");
            if (StringUtils.isNotNull(scheme)) {
                uri = Uri.parse(scheme);
            }
        }
        boolean handled = true;
        // A scheme intent is offered to handleRootScheme first. If that declines, the intent is
        // started 1000 ms later and the method still returns true. With no scheme intent, the
        // main-scheme intent's routing decides the result.
        Intent schemeIntent = KakaoTalkScheme.getIntentByTalsaroScheme(this, uri, intent, true);
        if (schemeIntent != null) {
            boolean rootHandled = handleRootScheme(uri, schemeIntent);
            if (!rootHandled) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> startSchemeIntent(schemeIntent), 1000L);
            } else {
                handled = rootHandled;
            }
        } else {
            handled = handleRootScheme(uri, KakaoTalkScheme.getIntentByTalsaroMainScheme(this, uri));
        }
        return handled;
    }

    /**
     * Routes a deep link by the root scheme read from the intent. Most branches return true even
     * when the activity is finishing or the target tab is absent (index -1). The exceptions return
     * false: the sbus link after acting, memories links for non-parents or trial users, and the
     * reminder popup once it has been shown. Intents with no root scheme fall to host checks.
     */
    private boolean handleRootScheme(Uri uri, Intent intent) {
        if (intent == null || uri == null) {
            return false;
        }
        String rootScheme = KakaoTalkScheme.getRootScheme(intent);
        if (StringUtils.isNotNull(rootScheme)) {
            if (getString(R.string.schema_main).equals(rootScheme)) {
                if (!isFinishing() && PAGE_HOME > -1) {
                    moveFragment(PAGE_HOME, false);
                    closeDrawerAnimated();
                }
                return true;
            }
            if (getString(R.string.schema_photoStore).equals(rootScheme)) {
                if (!isFinishing() && PAGE_POD > -1) {
                    moveFragment(PAGE_POD, false);
                    closeDrawerAnimated();
                    openPhotoStoreDetail(uri);
                }
                return true;
            }
            if (getString(R.string.schema_point_menu).equals(rootScheme)) {
                if (!isFinishing() && PAGE_HOME > -1) {
                    moveFragment(PAGE_HOME, false);
                    closeDrawerAnimated();
                }
                // Point menu: after going home, an inactive or missing point menu shows its
                // localized text as a toast when it has any; an active one shows nothing further.
                SettingModel settingModel = UserSession.mSettingModel;
                PointMenu pointMenu = settingModel.point_menu;
                if (pointMenu == null || !pointMenu.isActive()) {
                    String message = null;
                    if (settingModel.point_menu != null) {
                        message = settingModel.point_menu.getTextForLocalize();
                    }
                    if (StringUtils.isNotNull(message)) {
                        showToast(message);
                    }
                }
                return true;
            }
            // In-app-purchase links open the purchase screen only for a parent, when
            // UserSession.isOnMenuBySettingModel(this, 2) is true and the first sub-scheme equals
            // schema_iap_export. The photo-mall tab is then selected behind it.
            if (getString(R.string.schema_iap).equals(rootScheme)) {
                ArrayList<String> subSchemeArray = KakaoTalkScheme.getSubSchemeArray(intent);
                if (subSchemeArray != null && !subSchemeArray.isEmpty() && UserSession.isOnMenuBySettingModel(this, 2)
                        && getString(R.string.schema_iap_export).equals(subSchemeArray.get(0))) {
                    Role myRole = UserSession.myRole;
                    if (myRole != null && myRole.amIParent()) {
                        Intent purchaseIntent = new Intent(this, PhotoPurchaseMainActivity.class);
                        KakaoTalkScheme.setSubSchemeArray(purchaseIntent, subSchemeArray);
                        startActivity(purchaseIntent);
                        if (!isFinishing() && PAGE_POD > -1) {
                            moveFragment(PAGE_POD, false);
                            closeDrawerAnimated();
                        }
                    }
                }
                return true;
            }
            if (getString(R.string.schema_erp).equals(rootScheme)) {
                if (!isFinishing() && PAGE_ERP > -1) {
                    moveFragment(PAGE_ERP, false);
                    closeDrawerAnimated();
                }
                return true;
            }
            if (getString(R.string.schema_erp_plus).equals(rootScheme)) {
                if (!isFinishing() && PAGE_ERP > -1) {
                    moveFragment(PAGE_ERP, false);
                    closeDrawerAnimated();
                    Intent erpIntent = new Intent(this, ErpPlusActivity.class);
                    erpIntent.setData(uri);
                    startActivity(erpIntent);
                }
                return true;
            }
            if (getString(R.string.schema_smart_contract).equals(rootScheme)) {
                if (!isFinishing() && PAGE_HOME > -1) {
                    moveFragment(PAGE_HOME, false);
                    closeDrawerAnimated();
                    Intent contractIntent = new Intent(this, SmartContractActivity.class);
                    contractIntent.setData(uri);
                    startActivity(contractIntent);
                }
                return true;
            }
            if (getString(R.string.schema_store).equals(rootScheme)) {
                if (!isFinishing() && PAGE_STORE > -1) {
                    moveFragment(PAGE_STORE, false);
                    closeDrawerAnimated();
                }
                return true;
            }
            // Event lists open LorsaLioNewActivity on the news tab when the data-call tab exists.
            // Otherwise they use the alarm-center tab, and only when the notification menu has a
            // link.
            if (getString(R.string.schema_eventWinnerList).equals(rootScheme)
                    || getString(R.string.schema_eventList).equals(rootScheme)) {
                if (isFinishing()) {
                    return true;
                }
                if (PAGE_DATA_CALL > -1) {
                    openLorsaLio(LorsaLioNewViewModel.LorsaLioTab.TAB_NEWS);
                    closeDrawerAnimated();
                } else {
                    MenuModel tabMenuItem = UserSession.getTabMenuItem("notification");
                    if (PAGE_ALARM_CENTER > -1 && StringUtils.isNotNull(tabMenuItem.link)) {
                        moveFragment(PAGE_ALARM_CENTER, false);
                        if (onLorsaLioListener != null) {
                            onLorsaLioListener.onActivityNews();
                        }
                        closeDrawerAnimated();
                    }
                }
                return true;
            }
            // With a data-call tab this opens the standalone screen; with only an alarm-center tab
            // it moves there and notifies the listener. The drawer closes in every non-finishing
            // case.
            if (getString(R.string.schema_lorsalio).equals(rootScheme)) {
                if (isFinishing()) {
                    return true;
                }
                if (PAGE_DATA_CALL > -1) {
                    openLorsaLio(LorsaLioNewViewModel.LorsaLioTab.TAB_LORSALIO);
                } else if (PAGE_ALARM_CENTER > -1) {
                    moveFragment(PAGE_ALARM_CENTER, false);
                    if (onLorsaLioListener != null) {
                        onLorsaLioListener.onActivityLorsaLio();
                    }
                }
                closeDrawerAnimated();
                return true;
            }
            if (getString(R.string.schema_sbus).equals(rootScheme)) {
                if (!isFinishing() && PAGE_HOME > -1) {
                    moveFragment(PAGE_HOME, false);
                    closeDrawerAnimated();
                }
                // Sub-schemes are read by position: first id, optional second id, and an optional
                // URL-encoded third part. For example, a third part of a%3D5 decodes to a=5 and
                // gives the query value 5. Ids that are not numbers become -1 through
                // StringUtils.toLong.
                ArrayList<String> subSchemeArray = KakaoTalkScheme.getSubSchemeArray(intent);
                if (subSchemeArray != null && !subSchemeArray.isEmpty()) {
                    try {
                        String firstId = subSchemeArray.get(0);
                        String secondId = subSchemeArray.size() > 1 ? subSchemeArray.get(1) : null;
                        String queryValue = null;
                        if (subSchemeArray.size() > 2) {
                            queryValue = URLDecoder.decode(subSchemeArray.get(2), "utf-8");
                            // keep only the value part of a "key=value" parameter
                            if (StringUtils.isNotNull(queryValue) && queryValue.contains("=")) {
                                queryValue = queryValue.substring(queryValue.indexOf("=") + 1);
                            }
                        }
                        // Selects the role for these ids before opening the bus page in
                        // KBrowserActivity. Any exception, such as one from decoding, is printed,
                        // and the link still returns false.
                        RoleManager.getInstance().changedRoleSleepingBus(StringUtils.toLong(firstId, -1L), StringUtils.toLong(secondId, -1L));
                        startActivity(KBrowserActivity.makeIntent(this, UserSession.getSchoolBusUrl(firstId, secondId), "sbus", true,
                                AppSchemaRouter.getInstance().getApplicationKey(), queryValue));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
            // Records the agreement on the server first. The dialog shows the current date and
            // time, and only its confirm button sets the local subscription flag. A server failure
            // shows nothing.
            if (getString(R.string.schema_subscribe_ad).equals(rootScheme)) {
                MyApp.mApiService.user_event_agree_subscription().enqueue(new ApiCallback<ResponseBody>(this) {
                    @Override
                    public boolean onSuccess(ResponseBody result, Response<ResponseBody> response, Call<ResponseBody> call) {
                        if (MainActivity.this.isFinishing()) {
                            return false;
                        }
                        String content = MainActivity.this.getString(R.string.confirm_popup_event_agree_content,
                                DateUtils.getCurrentDateTimeString(),
                                MainActivity.this.getString(R.string.process));
                        new DialogBuilder.ConfirmDialogBuilder().with(MainActivity.this)
                                .title(R.string.confirm_popup_event_agree_title)
                                .content(content)
                                .confirm(R.string.confirm)
                                .onConfirmed(value -> UserSession.mNewMemberInfo.setSubscription(Boolean.TRUE))
                                .build().show();
                        return false;
                    }

                    @Override
                    public boolean onFailure(ApiError<ResponseBody> error) {
                        return false;
                    }
                });
                return true;
            }
            if (getString(R.string.schema_user).equals(rootScheme)) {
                startActivityForResult(new Intent(this, MyInfoActivity.class), REQUEST_SETTINGS);
                return true;
            }
            if (getString(R.string.schema_invite).equals(rootScheme)
                    || getString(R.string.schema_misc).equals(rootScheme)) {
                if (!isFinishing()) {
                    new Handler(Looper.getMainLooper()).postDelayed(this::openDrawerFromInvite, 1000L);
                }
                return true;
            }
            // Only parents get the drawer, opened 1000 ms later. Every role still has the link
            // counted as handled.
            if (getString(R.string.schema_selectKid).equals(rootScheme)) {
                if (UserSession.amIParent() && !isFinishing()) {
                    new Handler(Looper.getMainLooper()).postDelayed(this::openDrawerFromSelectKid, 1000L);
                }
                return true;
            }
            if (getString(R.string.schema_reportMemories).equals(rootScheme)
                    || getString(R.string.schema_albumMemories).equals(rootScheme)) {
                // Reads post_id and child_id from the query, using -1 when either is missing, and
                // loads the post. On 404 the callback shows a deleted notice, and on 403 it offers
                // a logout. When no graduation role exists for the child, the post opens
                // read-only; otherwise that role is selected and the reader restarts the task.
                if (UserSession.amIParent() && !UserSession.isTrial()) {
                    try {
                        long postId = UriUtils.getLongQueryParameter(uri, "post_id", -1L);
                        startTalsaroQRSchema(UriUtils.getLongQueryParameter(uri, "child_id", -1L), postId, rootScheme,
                                new QrSchemaCallback() {
                                    private void onLogoutForQrConfirmed(String result) {
                                        localLogout();
                                        reportGaEvent("popup", "click", "knbook|403", 0L);
                                    }

                                    @Override
                                    public void onFailNotFound() {
                                        DialogBuilder.showNoCancelable(MainActivity.this,
                                                R.string.deleted_notice_item, result -> onNotFoundConfirmed(result));
                                        reportGaEvent("popup", "view", "knbook|404", 0L);
                                    }

                                    @Override
                                    public void onFailNotPermission() {
                                        new DialogBuilder.ConfirmDialogBuilder().with(MainActivity.this)
                                                .title(R.string.talsaro_book)
                                                .content(R.string.can_not_qr_code_other_account_error_message)
                                                .cancel(R.string.cancel)
                                                .confirm(R.string.logout, result -> onLogoutForQrConfirmed(result))
                                                .build().show();
                                        reportGaEvent("popup", "view", "knbook|403", 0L);
                                    }

                                    @Override
                                    public void onOnlyReadPost(Class<?> activityClass) {
                                        Intent readIntent = new Intent(MainActivity.this, activityClass);
                                        readIntent.putExtra("wr_id", postId);
                                        readIntent.putExtra("pastReport", true);
                                        startActivity(readIntent);
                                    }

                                    @Override
                                    public void onSuccess(Role role, Class<?> activityClass) {
                                        UserSession.setSelectedRoll(role);
                                        Intent readIntent = new Intent(MainActivity.this, activityClass);
                                        readIntent.putExtra("pastReport", true);
                                        readIntent.putExtra("wr_id", postId);
                                        startActivity(readIntent);
                                        // disableRoleInit makes the next MainActivity.onCreate
                                        // skip RoleManager initialization, so the role selected
                                        // here survives the restart.
                                        ActivityUtils.clearStartActivity(MainActivity.this, readIntent);
                                        MainActivity.disableRoleInit = true;
                                    }

                                    private void onNotFoundConfirmed(String result) {
                                        reportGaEvent("popup", "click", "knbook|404", 0L);
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }
            if (getString(R.string.schema_reminder_popup).equals(rootScheme)) {
                // Shown at most once: the pref flips to false after the first display, and later
                // reminder links return false.
                if (TalsaRoPrefs.getInstance().getBoolean("has_to_show_reminder_popup", true)) {
                    showReminderPopup();
                    TalsaRoPrefs.getInstance().putBoolean("has_to_show_reminder_popup", false).apply();
                    return true;
                }
                return false;
            }
            // Falls back to the home tab when the activity is finishing, the data-call tab is
            // absent, or the user has no center (center number 0 or less).
            if (getString(R.string.schema_kinolink).equals(rootScheme)) {
                if (!isFinishing() && PAGE_DATA_CALL > -1 && UserSession.getCenterNo() > 0L) {
                    moveFragment(PAGE_DATA_CALL, false);
                } else {
                    moveFragment(PAGE_HOME, false);
                }
                closeDrawerAnimated();
                return true;
            }
        } else {
            // Without a root scheme, the host decides. Event-detail hosts open news in the
            // alarm-center tab but still return false. A report-detail host restarts the task with
            // the given intent.
            String host = uri.getHost();
            if (getString(R.string.schema_eventWinnerDetail).equals(host)
                    || getString(R.string.schema_eventDetail).equals(host)) {
                MenuModel tabMenuItem = UserSession.getTabMenuItem("notification");
                if (!isFinishing() && PAGE_ALARM_CENTER > -1 && StringUtils.isNotNull(tabMenuItem.link)) {
                    moveFragment(PAGE_ALARM_CENTER, false);
                    if (onLorsaLioListener != null) {
                        onLorsaLioListener.onActivityNews();
                    }
                    closeDrawerAnimated();
                }
                return false;
            }
            if (getString(R.string.schema_report_detail).equals(host)) {
                ActivityUtils.clearStartActivity(this, intent);
                return true;
            }
        }
        return false;
    }

    /**
     * Builds one drawer row for an invitation: a coloured role word joined to the received-invite
     * text as HTML, a one-line marquee title, the center name, and a description limited to
     * invite_detail_max_line lines. The InviteModel is set as the row's tag for onClick.
     */
    private void addInviteView(InviteModel item) {
        String target;
        if ("teacher".equals(item.invitation_type))
            target = getString(R.string.teacher);
        else if ("instructor".equals(item.invitation_type))
            target = getString(R.string.instructor);
        else if ("parent".equals(item.invitation_type))
            target = getString(R.string.parents);
        else
            target = "";

        String message;
        // Unknown invitation types get neither a role word nor the conjunctive, only the short
        // received message.
        if (target.length() > 0) {
            message = StringUtils.makeHtmlFont(this, target, R.color.kidsnotetextblue);
            message += getString(R.string.invite_received_message_short_conjunctive);
        } else
            message = target;

        message += getString(R.string.invite_received_message_short);

        LinearLayout layoutInviteItem = (LinearLayout) View.inflate(this, R.layout.item_invite_drawerinfo, null);

        LinearLayout inviteItemView = (LinearLayout) layoutInviteItem.findViewById(R.id.layoutInviteItem);
        inviteItemView.setOnClickListener(this);
        inviteItemView.setTag(layoutInviteItem);

        TextView lblInviteTarget = (TextView) layoutInviteItem.findViewById(R.id.lblInviteTarget);
        lblInviteTarget.setText(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY));

        lblInviteTarget.setSingleLine();
        lblInviteTarget.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        lblInviteTarget.setMarqueeRepeatLimit(1);
        // A marquee TextView scrolls only while selected; the repeat limit of 1 makes it scroll
        // once.
        lblInviteTarget.setSelected(true);

        TextView lblCenterName = (TextView) layoutInviteItem.findViewById(R.id.lblCenterName);
        lblCenterName.setMaxLines(1);
        lblCenterName.setEllipsize(TextUtils.TruncateAt.END);
        lblCenterName.setText(item.center_name);

        TextView tvInviteDetailContent = (TextView) layoutInviteItem.findViewById(R.id.tvInviteDetailContent);
        int maxLines = MyApp.get().getResources().getInteger(R.integer.invite_detail_max_line);
        tvInviteDetailContent.setMaxLines(maxLines);
        tvInviteDetailContent.setEllipsize(TextUtils.TruncateAt.END);
        tvInviteDetailContent.setText(inviteDescription(item));

        layoutInviteItem.setTag(item);
        layoutInvite.addView(layoutInviteItem);
    }

    private void reportSideBannerEvent(String evtAction, BaseAdModel adModel) {
        reportGaEvent("sideMenuBanner", evtAction,
                "user_type:" + RoleManager.getInstance().whoAmI()
                        + "|ad_kind:" + adModel.getAdKind(),
                0L);
    }

    /**
     * Fetches one page of up to 500 unapproved children and gathers the enrollments of those in
     * the session's graduation list. The latest-modified enrollment becomes graduationEnrollment.
     * Both success and failure mark key 600 done, so the popup chain can still run.
     */
    private void apiGraduationChildList() {
        graduationEnrollment = null;
        ArrayList<ChildModel> graduationChildren = UserSession.getGraduationChildList();
        HashMap<String, String> params = new HashMap<>();
        params.put("page_size", String.valueOf(500));
        params.put("is_approved", "False");
        MyApp.mApiService.child_list(params).enqueue(new ApiCallback<ChildListResponse>(this) {
            @Override
            public boolean onFailure(ApiError<ChildListResponse> error) {
                MainActivity.this.closeProgress();
                loadingTracker.setDone(600);
                return false;
            }

            @Override
            public boolean onSuccess(ChildListResponse result, Response<ChildListResponse> response,
                                     Call<ChildListResponse> call) {
                ArrayList<EnrollmentModel> enrollments = new ArrayList<>();
                if (!result.results.isEmpty()) {
                    for (ChildModel child : result.results) {
                        for (ChildModel graduationChild : graduationChildren) {
                            // Children are matched to graduation children by id in a nested loop.
                            // Children with no enrollments add nothing.
                            if (graduationChild.id.longValue() == child.getId() && !child.enrollment.isEmpty()) {
                                enrollments.addAll(child.enrollment);
                            }
                        }
                    }
                }
                if (!enrollments.isEmpty()) {
                    // This comparator is applied through Collections.max to pick one enrollment.
                    // When both items and both modified dates are non-null, it orders by modified.
                    // An item without a modified date counts as smaller than one with it.
                    EnrollmentModel latest = Collections.max(enrollments, (e1, e2) -> {
                        if (e1 != null && e2 != null && e1.modified != null && e2.modified != null) {
                            return e1.modified.compareTo(e2.modified);
                        }
                        return e1 != null && e1.modified != null ? 1 : e2 != null && e2.modified != null ? -1 : 0;
                    });
                    if (latest != null) {
                        graduationEnrollment = latest;
                    }
                }
                loadingTracker.setDone(600);
                return false;
            }
        });
    }

    /**
     * Registers onObservationComplete, then adds tracker keys only for the loads it starts. Key
     * 600 is for a parent eligible for the graduation popup. Key 603 is for an approved teacher or
     * nursery with a center that has not seen today's birthday popup. Instructors and other roles
     * start no load. Trial users only call setDone(1). Without a role it returns before
     * registering anything.
     */
    private void loadAfterCenter() {
        if (UserSession.myRole == null) {
            return;
        }
        loadingTracker.setCompleteCallback(() -> onObservationComplete());
        if (!UserSession.isTrial()) {
            if (UserSession.amIParent()) {
                if (isGraduationPopupAvailable()) {
                    loadingTracker.addObservationKey(600);
                    apiGraduationChildList();
                }
            } else if (!UserSession.amITeacher() && !UserSession.amINursery()) {
                UserSession.amIInstructor();
            } else if (UserSession.getCenterNo() != -1L && UserSession.myRole.isUserApproved() == Role.ApprovalState.APPROVED_TRUE
                    && !isShownBirthdayPopupToday()) {
                loadingTracker.addObservationKey(603);
                apiBirthdayList();
            }
            showAds();
        } else {
            loadingTracker.setDone(1);
        }
    }

    /**
     * Handles one pending deep link. Nothing happens for an invalid user, and the stored intent is
     * then left in place. A stored intent with data goes through processTalsaroScheme; one without
     * data is started directly after the task is cleared. Both paths set the stored intent to null
     * under the UserSession class lock, so the link is acted on only once.
     */
    private boolean resumeActionByIntent() {
        LogFacade.v(TAG, "resumeActionByIntent()");
        if (!UserSession.isValidUser()) {
            return false;
        }
        boolean handled = false;
        // Only talsaro-scheme launch intents are stored. Other launch data is ignored.
        if (UserSession.mStoredIntent == null) {
            Intent intent = getIntent();
            if (intent != null) {
                Uri data = intent.getData();
                if (data != null && KakaoTalkScheme.isTalsaroScheme(data)) {
                    UserSession.mStoredIntent = intent;
                }
            }
        }
        Intent storedIntent = UserSession.mStoredIntent;
        if (storedIntent != null) {
            Uri data = storedIntent.getData();
            LogFacade.d(TAG, ">>> storedIntent:" + UserSession.mStoredIntent + ", uri:" + data);
            if (data != null) {
                synchronized (UserSession.class) {
                    handled = processTalsaroScheme(data, UserSession.mStoredIntent);
                    UserSession.mStoredIntent = null;
                }
            } else {
                Intent pendingIntent;
                synchronized (UserSession.class) {
                    pendingIntent = UserSession.mStoredIntent;
                    UserSession.mStoredIntent = null;
                }
                if (pendingIntent != null) {
                    ActivityUtils.clearStartActivity(this, pendingIntent);
                    handled = true;
                }
            }
        }
        return handled;
    }

    /**
     * Does nothing while finishing or when the drawer is neither open nor visible.
     */
    private void closeDrawer(boolean animate) {
        if (isFinishing()) {
            return;
        }
        if (mDrawerLayout != null && (mDrawerLayout.isDrawerOpen(Gravity.START) || mDrawerLayout.isDrawerVisible(Gravity.START)
                || mDrawerLayout.isOpen())) {
            mDrawerLayout.closeDrawer(Gravity.START, animate);
        }
    }

    /**
     * Waits 100 ms so the footer has a layout position to read. If it still has none (top below
     * 1), adjustDrawerFooter returns without resizing.
     */
    private synchronized void postDrawerLayoutUpdate() {
        new Handler(Looper.getMainLooper()).postDelayed(this::adjustDrawerFooter, 100L);
    }

    /**
     * Returns null when the layout has no profile view, which makes both tutorials return false
     * without consuming their flags.
     */
    private HighlightArea buildProfileHighlight() {

        ViewGroup layoutProfile = (ViewGroup) findViewById(R.id.layout_profile);
        if (null == layoutProfile)
            return null;

        int cornerSize = getResources().getDimensionPixelSize(R.dimen.main_content_profile_view_corner_radius);
        // Measured only once. For example, a 900×300 view at screen position (90, 400) gives the
        // rectangle (90, 400, 990, 700), with the profile corner radius.
        if (null == profileArea) {
            int[] location = new int[2];
            layoutProfile.getLocationOnScreen(location);
            profileArea = new RectF(
                    location[0],
                    location[1],
                    location[0] + layoutProfile.getWidth(),
                    location[1] + layoutProfile.getHeight());
        }

        return new HighlightArea(profileArea, cornerSize);
    }

    /**
     * Sorts the caller's list in place by month and day, then shows it in a dialog that the back
     * key can cancel but an outside touch cannot. Returns false for an empty list or a finishing
     * or destroyed activity, and true once the dialog is shown.
     */
    public static boolean showDialogBirthday(Activity context, ArrayList<ChildModel> list) {
        if (!context.isFinishing() && !context.isDestroyed()) {
            if (list.isEmpty()) {
                return false;
            }
            Collections.sort(list, (o1, o2) -> compareBirthMonthDay(o1, o2));
            final View view = context.getLayoutInflater().inflate(R.layout.dialog_birthday_popup, null);
            ListView listView = (ListView) view.findViewById(R.id.listview);
            LinearLayout layoutConfirm = (LinearLayout) view.findViewById(R.id.layoutConfirm);

            listView.setAdapter(new BirthdayListAdapter(context, list));
            listView.setDivider(new ColorDrawable(ContextCompat.getColor(context, R.color.list_divider)));
            listView.setDividerHeight(1);

            Dialog mListDialog = new Dialog(context, R.style.Theme_Dialog_Nude);

            layoutConfirm.setOnClickListener(v -> dismissDialog(mListDialog, v));

            mListDialog.setContentView(view);
            mListDialog.setCancelable(true);
            mListDialog.setCanceledOnTouchOutside(false);
            mListDialog.show();

            Analytics.trackEvent("popup", "view", "birthInfo");

            // Stores today's date so that isShownBirthdayPopupToday stops loadAfterCenter from
            // loading the birthday list again today.
            AppPreferences.getInstance().putString("shownBirthdayPopup", DateUtils.getCurrentDateString()).commit();
            return true;
        }
        return false;
    }

    /**
     * Final local step of every logout: clears all notifications, the stored token, the session,
     * the ad state and the attendance alarm, then starts LoginActivity in a new cleared task.
     */
    private void logoutLocal() {
        notificationManager = NotificationManagerCompat.from(this);
        notificationManager.cancelAll();

        OAuthModel.removeToken();
        UserSession.clear();
        AdEvents.getInstance().clear();

        AttendanceAlarmHelper.cancelAlarm();

        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Adds one fragment for each recognised menu name, in list order, and returns the badges that
     * isNeedUpdateBadge accepts, keyed by menu name. Unrecognised names, and notification for
     * trial users, are removed from menuList itself, which keeps positions aligned with tabs for
     * UpdateUITabView. Entries with an empty name are skipped but stay in the list.
     */
    private HashMap<String, MenuBadge> setTabMenuLayout(ArrayList<MenuModel> menuList) {

        LogFacade.i(TAG, "setTabMenuLayout" + CommonClass.toArrayJson(menuList));
        HashMap<String, MenuBadge> map = new HashMap<String, MenuBadge>();
        PAGE_ERP = -1;
        PAGE_STORE = -1;
        PAGE_POD = -1;
        PAGE_DATA_CALL = -1;
        PAGE_ALARM_CENTER = -1;
        PAGE_HOME = -1;

        for (Iterator<MenuModel> iter = menuList.iterator(); iter.hasNext(); ) {
            MenuModel menu = iter.next();
            if (StringUtils.isNull(menu.menu))
                continue;

            BaseMainFragment f = null;

            if ("home".equals(menu.menu)) {
                PAGE_HOME = mAdapter.getCount();
                Bundle args = menu.toBundle();

                f = new HomeFragment();
                f.setArguments(args);
                mAdapter.addFragment(f, getString(R.string.menu_home),
                        getCompatDrawable(R.drawable.selector_home), menu.menu);
            } else if ("notification".equals(menu.menu) && !UserSession.isTrial()) {

                CenterOptionModel option = UserSession.mNewCenterInfo.option;
                // Notification becomes the data-call tab when app type is 1 and either the center
                // offers data call now or the pref shows it was offered before. Otherwise it
                // becomes the alarm-center tab, so exactly one of PAGE_DATA_CALL and
                // PAGE_ALARM_CENTER gets an index.
                if (option != null && option.getDataCall() && isAppTypeOne) {
                    // remember that this center has used the data call tab at least once
                    TalsaRoPrefs.getInstance()
                            .putBoolean("datacall_tab_least_once", true)
                            .commit();

                    PAGE_DATA_CALL = mAdapter.getCount();

                    Bundle args = menu.toBundle();

                    f = new DataCallFragment();
                    f.setArguments(args);
                    mAdapter.addFragment(f, getString(R.string.data_call),
                            getCompatDrawable(R.drawable.selector_kinolink), "kinolink");

                } else if (TalsaRoPrefs.getInstance()
                        .getBoolean("datacall_tab_least_once", false) && isAppTypeOne) {
                    PAGE_DATA_CALL = mAdapter.getCount();

                    Bundle args = menu.toBundle();

                    f = new DataCallFragment();
                    f.setArguments(args);
                    mAdapter.addFragment(f, getString(R.string.data_call),
                            getCompatDrawable(R.drawable.selector_kinolink), "kinolink");
                } else {
                    PAGE_ALARM_CENTER = mAdapter.getCount();

                    Bundle args = menu.toBundle();

                    f = new LorsaLioFragment();
                    f.setArguments(args);
                    mAdapter.addFragment(f, getString(R.string.my_news),
                            getCompatDrawable(R.drawable.selector_bell), menu.menu);
                }
            } else if ("pod".equals(menu.menu)) {
                PAGE_POD = mAdapter.getCount();

                Bundle args = menu.toBundle();

                f = new PhotoMallFragment();

                f.setArguments(args);
                mAdapter.addFragment(f, getString(R.string.menu_mall),
                        getCompatDrawable(R.drawable.selector_photomall), menu.menu);
            } else if ("store".equals(menu.menu)) {
                PAGE_STORE = mAdapter.getCount();

                f = new StoreFragment();
                f.setArguments(menu.toBundle());
                mAdapter.addFragment(f, getString(R.string.menu_store),
                        getCompatDrawable(R.drawable.selector_store), menu.menu);
            } else if ("erp".equals(menu.menu)) {
                PAGE_ERP = mAdapter.getCount();

                f = new ErpFragment();
                Bundle args = menu.toBundle();
                args.putBoolean("isAttachedMainActivity", true);
                f.setArguments(args);
                mAdapter.addFragment(f, getString(R.string.menu_erp_plus),
                        getCompatDrawable(R.drawable.selector_edocs), menu.menu);
            } else {
                // Iterator.remove shrinks the caller's list, so after this call UpdateUITabView
                // reads menuList.get(i) for tab i.
                iter.remove();
            }

            if (isNeedUpdateBadge(menu.menu, menu.badge)) {
                map.put(menu.menu, menu.badge);
            }

            // Each created fragment gets this activity as its ViewPagerController.
            if (f != null) {
                f.setViewPagerController(this);
            }
        }

        return map;
    }

    /**
     * Exit path used by a double back press and by the ending interstitial's OK result. It resets
     * the recommended-version check and clears the session, ad state and error dialogs before
     * finishing.
     */
    private void clearAppAndFinish() {
        if (isFinishing())
            return;

        AppConfigHolder.getInstance().checkedRecommendedVersion = false;

        UserSession.clear();
        AdEvents.getInstance().clear();

        ErrorDialogs.cancel();

        // Yesterday's time is passed to HashUtils.deleteDir for cache/deleteOnExit on a new
        // thread, so the file work does not run on the UI thread.
        File deleteOnExit = new File(getCacheDir(), "deleteOnExit");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        new Thread(() -> deleteOldFiles(deleteOnExit, calendar)).start();

        finish();
    }

    /**
     * Posted to the main looper, so the popups start after the current callback, usually a tracker
     * completion, has returned.
     */
    private void postShowPopups() {
        LogFacade.v(TAG, "showDialog()");
        new Handler(Looper.getMainLooper()).post(this::showPopupsIfNeeded);
    }

    /**
     * Full refresh after user or center data changes: trial banner, children sorted by birth date,
     * roles, sidebar title, icons, current fragment, and footer size. Returns at once while
     * finishing.
     */
    private void updateUI() {
        if (isFinishing()) return;

        if (UserSession.isTrial()) {
            layoutTrial.setVisibility(View.VISIBLE);
        }

        sortChildrenByBirth(UserSession.mChildList);
        updateRoles();
        updateSideBarTitle();
        updateTopIcons();
        fragmentUpdateUI();
        postDrawerLayoutUpdate();
    }

    /**
     * For app type 3 it prefers the invited child's name, then a teacher or parent message by
     * invitation type. Every other case, including other types under app type 3, uses the
     * invitation's class name.
     */
    private String inviteDescription(InviteModel item) {
        if (AppSchemaRouter.getInstance().getAppType() == 3) {
            InviteChildModel inviteChildModel = item.inviteChildModel;
            if (null != inviteChildModel) {
                return inviteChildModel.getName();
            }

            if ("teacher".equals(item.invitation_type)) {
                return getString(R.string.invite_message_for_teacher);
            }
            if ("parent".equals(item.invitation_type)) {
                return getString(R.string.invite_message_for_parent);
            }
        }
        return item.getClassName();
    }

    /**
     * Runs only when the member info asks for a password change. It tells the server at once
     * through user_change_password_next and clears the local flag on success, even if the user
     * later picks "later". Any earlier campaign dialog is dismissed first. Change-now opens the
     * resetPassword app scheme.
     */
    private boolean showPasswordChangeCampaign() {
        if (!UserSession.mNewMemberInfo.isShowChangePassword())
            return false;

        MyApp.mApiService.user_change_password_next().enqueue(new ApiCallback<Void>(this) {
            @Override
            public boolean onSuccess(Void result, Response<Void> response, Call<Void> call) {
                UserSession.mNewMemberInfo.clearShowChangePassword();
                return true;
            }
        });
        reportGaEvent("popup", "view", "pwChange|campaign", 0L);
        Analytics.tiaraTrackPage("main_popup_pwChangeCampaign", "view", "popup");

        if (campaignDialog != null)
            campaignDialog.dismiss();
        campaignDialog = new ImageTitleDialog(this,
                R.drawable.vic_round_change_circle,
                R.string.dlg_campaign_password_change_title,
                R.string.dlg_campaign_password_change_message,
                null, R.string.dlg_campaign_password_change_later, R.string.dlg_campaign_password_change_doing, 0,
                false, new AttendanceChangeCallback() {
            @Override
            public void onCancelled(boolean value) {
                reportGaEvent("popup", "close", "pwChange|campaign|after90days", 0L);
                reportTiaraEvent("main_popup_pwChangeCampaign", "changeAfter90days", "close", "popup");
            }

            @Override
            public void onCompleted(String return_data) {
                reportGaEvent("popup", "click", "pwChange|campaign|changeNow", 0L);
                reportTiaraEvent("main_popup_pwChangeCampaign", "changeNow", "click", "popup");

                Intent it = new Intent(Intent.ACTION_VIEW);
                it.setData(AppSchemaRouter.getInstance().appSchemaUri("resetPassword"));
                startActivity(it);
            }
        });
        campaignDialog.getMessageTextView().setGravity(Gravity.CENTER);
        campaignDialog.show();

        return true;
    }

    /**
     * Full-screen graduation promotion, shown only while not finishing and with the feature flag
     * on. Its three buttons and its dismiss listener are handled by the onPromotion methods.
     */
    private void showPhotomallPromotion(Activity activity, EnrollmentModel enrollment) {
        if (!isFinishing() && FeatureFlags.POPUP_STORYBOOK_GRADUATION) {
            View view = activity.getLayoutInflater().inflate(R.layout.dialog_photomall_promotion, null);
            Dialog dialog = new Dialog(activity, R.style.PhotomallPromotionTheme);
            TextView titleTextView = (TextView) view.findViewById(R.id.photomall_promotion_title_text_view);
            TextView subtitleTextView = (TextView) view.findViewById(R.id.photomall_promotion_subtitle_text_view);
            Button acceptButton = (Button) view.findViewById(R.id.photomall_promotion_accept_button);
            Button terminationButton = (Button) view.findViewById(R.id.photomall_promotion_termination_button);
            Button closingButton = (Button) view.findViewById(R.id.photomall_promotion_closing_button);
            // Measures the view so the closing button's measured height can be used in the
            // screen-ratio test below.
            view.measure(0, View.MeasureSpec.makeMeasureSpec(closingButton.getHeight(), 0));
            view.layout(0, 0, 0, closingButton.getMeasuredHeight());
            // hide the subtitle on screens too short for the full dialog
            if ((float) ScreenInfo.mScreenWidth / (ScreenInfo.mScreenHeight - closingButton.getMeasuredHeight()) >= 0.5186722F) {
                subtitleTextView.setVisibility(View.GONE);
            }
            // The title counts whole days since the child record was created, using that date at
            // midnight. A child created today gives 0 and one created yesterday gives 1.
            if (enrollment != null) {
                ChildModel child = UserSession.getChildByNo(enrollment.getChild());
                if (child != null) {
                    Date created = child.created;
                    if (created != null) {
                        Date date = DateUtils.parse(DateUtils.format(created, "yyyy-MM-dd"), "yyyy-MM-dd");
                        if (date != null) {
                            titleTextView.setText(HtmlCompat.fromHtml(getString(R.string.photomall_promotion_title,
                                    String.valueOf(TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis()
                                            - date.getTime()))), HtmlCompat.FROM_HTML_MODE_LEGACY));
                        }
                    }
                }
            }
            acceptButton.setOnClickListener(v -> onPromotionAcceptClick(activity, dialog, v));
            terminationButton.setOnClickListener(v -> onPromotionTerminateClick(activity, dialog, v));
            closingButton.setOnClickListener(v -> onPromotionCloseClick(activity, dialog, v));
            dialog.setOnDismissListener(dialogInterface -> onPromotionDismiss(activity, dialog, dialogInterface));
            dialog.getWindow().getDecorView().setSystemUiVisibility(9472);
            dialog.getWindow().addFlags(Integer.MIN_VALUE);
            dialog.getWindow().clearFlags(67108864);
            dialog.setContentView(view);
            // Neither the back key nor an outside touch closes it; only the three buttons do.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            ((BaseActivity) activity).reportGaEventCustom("popup", "view", "goodbye", 0L);
        }
    }

    /**
     * True when two or more tokens are saved, or when the only saved token belongs to a non-empty
     * id other than the current user's. No saved tokens, or only the current user's token, gives
     * false.
     */
    private boolean hasMultipleAccounts() {
        List<Bundle> list = UploadManager.get().getSaveTokenIdList();
        if (list.isEmpty())
            return false;

        if (list.size() == 1) {
            String id = list.get(0).getString("id");
            return StringUtils.isNotNull(id) && !UserSession.getUserId().equals(id);
        }

        return true;
    }

    /**
     * Shows the promotion only when it is available and the graduation load found an enrollment.
     */
    private boolean showGraduationPopupIfNeeded() {
        if (!isGraduationPopupAvailable()) {
            return false;
        }
        EnrollmentModel enrollment = graduationEnrollment;
        if (enrollment != null) {
            showPhotomallPromotion(this, enrollment);
            return true;
        }
        return false;
    }

    /**
     * All of these must hold: feature flag on, not opted out, country kr, a parent role that is
     * not trial, isOnMenuBySettingModel(this, 0) true, the pod tab visible, and a non-empty
     * graduation child list.
     */
    private boolean isGraduationPopupAvailable() {
        if (!FeatureFlags.POPUP_STORYBOOK_GRADUATION) {
            return false;
        }
        if (TalsaRoPrefs.getInstance().getBoolean("hasEnterGraduationPopup", false)) {
            return false;
        }
        if (!UserSession.isEqualCountryCode("kr")) {
            return false;
        }
        Role myRole = UserSession.myRole;
        if (myRole != null && myRole.amIParent()) {
            if (UserSession.isTrial()) {
                return false;
            }
            if (!UserSession.isOnMenuBySettingModel(this, 0)) {
                return false;
            }
            if (!UserSession.mSettingModel.isVisibleTabMenu("pod")) {
                return false;
            }
            return !UserSession.getGraduationChildList().isEmpty();
        }
        return false;
    }

    /**
     * Only for an unapproved teacher in Korea who joined at least 30 days ago and has not opted
     * out. It then starts AlumniParentActivity and returns true.
     */
    private boolean showAlumniDonationPopup() {
        if (!UserSession.isEqualCountryCode(Locale.KOREA.getCountry())) {
            return false;
        }
        if (UserSession.amITeacher() && !UserSession.isUserApproved()) {
            if (TalsaRoPrefs.getInstance().getBoolean("dontShowAgin_donation", false)) {
                return false;
            }
            Date dateJoined = UserSession.mNewMemberInfo.date_joined;
            if (dateJoined == null) {
                return false;
            }
            // 86,400,000 ms is one day. The integer division drops the fraction, so 29.9 days
            // counts as 29 and is refused.
            if ((System.currentTimeMillis() - dateJoined.getTime()) / 86400000L < 30L) {
                return false;
            }
            startActivity(new Intent(this, AlumniParentActivity.class));
            return true;
        }
        return false;
    }

    /**
     * Unread when the long stored under the first key is greater than the one under the second.
     * Both default to -1. updateBadgeTimeStamp writes the same value to both, after which this
     * returns false.
     */
    private boolean isLorsaLioUnread() {
        return AppPreferences.getInstance().getLong("lorsalio_lastest_first_l", -1L)
                > AppPreferences.getInstance().getLong("lorsalio_lastest_second_l", -1L);
    }

    /**
     * Two-step tutorial (profile header, then tab bar) shown once to users who are neither trial
     * nor group-less parents; those parents get showMemoriesTutorial instead. Like that method, it
     * returns false without consuming its flag when there is no profile view.
     */
    private boolean showMainTutorial() {
        final TalsaRoPrefs prefs = TalsaRoPrefs.getInstance();

        boolean mainTutorialShown = !prefs.getBoolean("has_to_show_main_tutorial_dialog", true);
        boolean moonBabyAccount = UserSession.amIParent() && UserSession.hasNotAnyGroup();
        if (mainTutorialShown || moonBabyAccount || UserSession.isTrial())
            return false;

        HighlightArea profileHighlight = buildProfileHighlight();
        if (null == profileHighlight)
            return false;

        prefs.putBoolean("has_to_show_main_tutorial_dialog", false).commit();

        final int[] location = new int[2];
        // The tab bar's rectangle is measured from its current on-screen position every time this
        // method gets this far.
        tabLayout.getLocationOnScreen(location);

        List<Pair2<HighlightArea, TutorialText>> items = new ArrayList<>();
        items.add(new Pair2<>(profileHighlight,
                new TutorialText(getString(R.string.main_tutorial_home_profile_title), TutorialText.Position.TOP)));
        items.add(new Pair2<>(
                new HighlightArea(new RectF(
                        location[0],
                        location[1],
                        location[0] + tabLayout.getWidth(),
                        location[1] + tabLayout.getHeight()), 0),
                new TutorialText(getString(R.string.main_tutorial_home_tab_bar_title), TutorialText.Position.BOTTOM)));
        if (null == tutorialDialog)
            tutorialDialog = new TutorialDialog(this);
        tutorialDialog.clear();
        tutorialDialog.addAll(items);
        tutorialDialog.setOnDialogCompleted(new AttendanceChangeCallback() {
            @Override
            public void onCompleted(String value) {
                tutorialDialog = null;
                openDrawerForInvite();
            }

            @Override
            public void onCancelled(boolean cancel) {
                tutorialDialog = null;
            }
        });

        if (null != mDrawerLayout)
            mDrawerLayout.post(this::showTutorialDialogAfterDrawerClose);
        else
            tutorialDialog.show();

        if (null != onMainEventListener) {
            onMainEventListener.scrollToTop();
        }

        return true;
    }

    /**
     * Builds a new adapter and fragments from the tab menu list each time it is called, attaches
     * them to the pager, and gives each tab a custom view with an icon, title and optional badge.
     */
    public synchronized void UpdateUITabView() {
        if (isFinishing()) return;

        mAdapter = new TabPagerAdapter(getSupportFragmentManager());
        ArrayList<MenuModel> menuList = UserSession.getTabMenuList();
        HashMap<String, MenuBadge> map = new HashMap<>();

        if (!menuList.isEmpty())
            map = setTabMenuLayout(menuList);

        viewPager.setAdapter(mAdapter);
        tabLayout.setBackgroundColor(getCompatColor(R.color.white));
        tabLayout.setupWithViewPager(viewPager);

        mainBottomViewGroup.setVisibility(View.GONE);
        // The bottom tab bar is shown only when there are at least two tabs.
        if (mAdapter.getCount() > 1)
            mainBottomViewGroup.setVisibility(View.VISIBLE);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabGroup = tabLayout.getTabAt(i);
            if (tabGroup != null) {
                ItemTabMenuBinding binding = ItemTabMenuBinding.inflate(getLayoutInflater(), null, false);

                binding.tabMenuImageView.setImageDrawable(mAdapter.getIcon(i));
                binding.tabMenuTextView.setText(tabGroup.getText());

                // Relies on setTabMenuLayout having removed unrecognised entries, so that menu i
                // matches tab i.
                MenuModel menu = menuList.get(i);

                binding.squareBadgeTextView.setVisibility(View.GONE);
                binding.badgeTextView.setVisibility(View.GONE);

                if (map.containsKey(menu.menu)) {
                    MenuBadge badge = map.get(menu.menu);
                    if (null != badge) {
                        String badgeText = badge.getTextByLanguage();

                        if (StringUtils.isNotNull(badgeText)) {
                            int badgeLength = badgeText.length();
                            // Badge text of two or more characters uses the pill badge, one
                            // character uses the square badge, and empty text shows neither.
                            if (badgeLength > 1) {
                                binding.badgeTextView.setVisibility(View.VISIBLE);
                                binding.badgeTextView.setText(badgeText);
                            } else if (badgeLength == 1) {
                                binding.squareBadgeTextView.setVisibility(View.VISIBLE);
                                binding.squareBadgeTextView.setText(badgeText);
                            }
                        }
                    }
                }

                tabGroup.setTag(i);
                tabGroup.setCustomView(binding.getRoot());
            }
        }

        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // Points onMainEventListener at the page the pager currently shows.
        setOnMainEventListener(mAdapter.getItem(viewPager.getCurrentItem()));
    }

    /**
     * Collects every child in the center whose birthday is today's MM-dd, limited to their class
     * for teachers. It follows result.next page by page using the same callback. mBirthdayList is
     * set and key 603 marked done only after the last page. On failure key 603 is marked done and
     * mBirthdayList stays unchanged.
     */
    public void apiBirthdayList() {
        final ArrayList<ChildModel> birthdayList = new ArrayList<>();
        final HashMap<String, String> params = new HashMap<>();

        params.put("page", String.valueOf(1));
        params.put("page_size", String.valueOf(500));
        params.put("birthday", DateUtils.getCurrentDateString("MM-dd"));

        if (UserSession.amITeacher())
            params.put("cls", String.valueOf(UserSession.getMyClassNo()));

        MyApp.mApiService.child_list_in_center(UserSession.getCenterNo(), params).enqueue(new ApiCallback<ChildListResponse>(this) {
            @Override
            public boolean onFailure(ApiError<ChildListResponse> error) {
                MainActivity.this.closeProgress();
                loadingTracker.setDone(603);
                return false;
            }

            @Override
            public boolean onSuccess(ChildListResponse result, Response<ChildListResponse> response, Call<ChildListResponse> call) {
                birthdayList.addAll(result.results);
                // A next value of 2 or more means another page follows; the same params map is
                // reused with only the page changed.
                if (result.next > 1) {
                    params.put("page", String.valueOf(result.next));
                    MyApp.mApiService.child_list_in_center(UserSession.getCenterNo(), params).enqueue(this);
                    return true;
                }
                mBirthdayList = birthdayList;
                loadingTracker.setDone(603);
                return true;
            }
        });
    }

    /**
     * Cancels the current role's employment. On success it clears UserSession.myRole and reloads
     * all info, whose callbacks refresh the UI.
     */
    public void apiCancelEmployment() {
        if (UserSession.myRole == null) {
            return;
        }
        MyApp.mApiService.employment_cancel(UserSession.myRole.getAssignNo()).enqueue(new ApiCallback<ResponseBody>(this) {
            @Override
            public boolean onSuccess(ResponseBody result, Response<ResponseBody> response, Call<ResponseBody> call) {
                MainActivity.this.closeProgress();
                LogFacade.i(MainActivity.this.TAG, "cancel employ=" + response.code());
                MainActivity.this.queryPopup(-1);
                UserSession.myRole = null;
                MainActivity.this.apiGetinfo();
                return false;
            }

            @Override
            public boolean onFailure(ApiError<ResponseBody> error) {
                MainActivity.this.closeProgress();
                return false;
            }
        });
    }

    /**
     * Enrollment counterpart of apiCancelEmployment. The success path here does not close the
     * progress indicator before reloading.
     */
    public void apiCancelEnrollment() {
        if (UserSession.myRole == null) {
            return;
        }
        MyApp.mApiService.enrollment_cancel(UserSession.myRole.getAssignNo()).enqueue(new ApiCallback<ResponseBody>(this) {
            @Override
            public boolean onSuccess(ResponseBody result, Response<ResponseBody> response, Call<ResponseBody> call) {
                LogFacade.i(MainActivity.this.TAG, "cancel enroll=" + response.code());
                MainActivity.this.queryPopup(-1);
                UserSession.myRole = null;
                MainActivity.this.apiGetinfo();
                return false;
            }

            @Override
            public boolean onFailure(ApiError<ResponseBody> error) {
                MainActivity.this.closeProgress();
                return false;
            }
        });
    }

    /**
     * Loads the current role's center into UserSession.mNewCenterInfo and stores the nursery
     * country in lastCenterCountryCode. On failure with a network available, an empty CenterModel
     * replaces the center so the UI still refreshes.
     */
    public void apiCenterList(final String oldCountryCode) {
        if (UserSession.myRole == null) {
            return;
        }
        MyApp.mApiService.center(UserSession.myRole.getCenterNo()).enqueue(new ApiCallback<CenterModel>(this) {
            private void reloadAfterGlobalSetting() {
                loadingTracker.clearStatus();
                MainActivity.this.loadAfterCenter();
                MainActivity.this.processScheme();
                MainActivity.this.closeProgress();
            }

            @Override
            public boolean onFailure(ApiError<CenterModel> error) {
                MainActivity.this.closeProgress();
                if (ScreenInfo.isNetworkAvailable()) {
                    UserSession.mNewCenterInfo = new CenterModel();
                    MainActivity.this.updateUI();
                    MainActivity.this.updateToolbarTitle();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onSuccess(CenterModel centerModel, Response<CenterModel> response, Call<CenterModel> call) {
                Long oldCenterNo = UserSession.getActiveCenterNo();
                UserSession.mNewCenterInfo = centerModel;
                String nurseryCountry = UserSession.getMyNurseryCountry();
                TalsaRoPrefs.getInstance().putString("lastCenterCountryCode", nurseryCountry).apply();

                // The tab bar is rebuilt only when the center id differs from the previous active
                // center number.
                if (!oldCenterNo.equals(centerModel.id)) {
                    MainActivity.this.UpdateUITabView();
                }

                MainActivity.this.updateUI();
                MainActivity.this.updateToolbarTitle();
                MainActivity.this.showTooltip();
                MainActivity.this.closeProgress();

                // A change of country since the previous role reloads the global settings. After
                // that, loading starts again through loadAfterCenter, pending schemes are
                // processed, and the side menu reloads its items.
                if (StringUtils.isNotNull(oldCountryCode) && UserSession.getMyCenter() != null
                        && !oldCountryCode.equalsIgnoreCase(nurseryCountry)) {
                    MainActivity.this.queryPopup(-1);
                    LoginModel.apiGlobalSetting(MainActivity.this, () -> reloadAfterGlobalSetting());
                    if (null != sideMenuAdapter) {
                        sideMenuAdapter.init();
                        sideMenuAdapter.notifyDataSetChanged();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Adds key 1200 before the request and marks it done whichever way the request ends.
     */
    public void apiInvite() {
        loadingTracker.addObservationKey(1200);
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("page_size", String.valueOf(500));
        parameters.put("page", "1");

        MyApp.mApiService.invite_list_query(parameters).enqueue(new ApiCallback<InviteList>(this) {
            @Override
            public boolean onFailure(ApiError<InviteList> error) {
                MainActivity.this.closeProgress();
                loadingTracker.setDone(1200);
                return true;
            }

            @Override
            public boolean onSuccess(InviteList responseModel, Response<InviteList> response, Call<InviteList> call) {
                // All invite rows are replaced. With no invitations, the rows are cleared but
                // layoutInvite keeps its current visibility.
                layoutInvite.removeAllViews();
                if (responseModel != null && responseModel.results != null
                        && responseModel.results.size() > 0) {

                    for (int i = 0; i < responseModel.results.size(); i++) {
                        addInviteView(responseModel.results.get(i));
                    }

                    layoutInvite.setVisibility(View.VISIBLE);
                    updateSideBarTitle();
                }

                loadingTracker.setDone(1200);
                return false;
            }
        });
    }

    /**
     * Gathers every page of partners into UserSession.mPartnersInfo. The list is cleared at the
     * start and again when a first page (previous below 1) arrives. The fragment refreshes once
     * after the last page. On failure, the pages already received are kept.
     */
    public void apiPartners() {
        UserSession.mPartnersInfo.clear();
        final HashMap<String, Object> params = new HashMap<>();
        params.put("page_size", 500);
        params.put("page", 1);
        MyApp.mApiService.user_partners(params).enqueue(new ApiCallback<PartnersList>(this) {
            @Override
            public boolean onSuccess(PartnersList responseModel, Response<PartnersList> response, Call<PartnersList> call) {
                // Clearing again on a first page keeps the list from holding duplicate entries
                // when a first page arrives a second time.
                if (responseModel.previous < 1) UserSession.mPartnersInfo.clear();
                UserSession.mPartnersInfo.addAll(responseModel.results);

                if (responseModel.next > 0) {
                    params.put("page", responseModel.next);
                    MyApp.mApiService.user_partners(params).enqueue(this);
                    return true;
                }
                MainActivity.this.fragmentUpdateUI();
                return false;
            }

            @Override
            public boolean onFailure(ApiError<PartnersList> error) {
                MainActivity.this.closeProgress();
                return true;
            }
        });
    }

    /**
     * Deletes the invitation behind invitePopupView, which must have been set by an invite-row
     * click.
     */
    public void apiRemoveInvite() {
        InviteModel selInvite = (InviteModel) invitePopupView.getTag();
        MyApp.mApiService.invite_delete(selInvite.id).enqueue(new ApiCallback<InviteModel>(this) {
            @Override
            public boolean onFailure(ApiError<InviteModel> error) {
                MainActivity.this.closeProgress();
                // A 404 also removes the row, since the server no longer has that invitation.
                if (error.getCode() == 404) {
                    layoutInvite.removeView(invitePopupView);
                    updateSideBarTitle();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onSuccess(InviteModel responseModel, Response<InviteModel> response, Call<InviteModel> call) {
                layoutInvite.removeView(invitePopupView);
                updateSideBarTitle();
                postDrawerLayoutUpdate();
                MainActivity.this.closeProgress();
                return false;
            }
        });
    }

    /**
     * Skips negative center numbers. On success it replaces UserSession.mWorkTimeList entirely.
     */
    public void apiWorkingTime() {
        long cNo = UserSession.getCenterNo();

        if (cNo < 0L) {
            return;
        }
        MyApp.mApiService.worktime_list(cNo).enqueue(new ApiCallback<ArrayList<WorkTimeModel>>(this) {
            @Override
            public boolean onSuccess(ArrayList<WorkTimeModel> responseModel,
                                     Response<ArrayList<WorkTimeModel>> response, Call<ArrayList<WorkTimeModel>> call) {
                UserSession.mWorkTimeList.clear();
                UserSession.mWorkTimeList.addAll(responseModel);
                return false;
            }

            @Override
            public boolean onFailure(ApiError<ArrayList<WorkTimeModel>> error) {
                MainActivity.this.closeProgress();
                return true;
            }
        });
    }

    /**
     * Checks whether the action op may run. With no role it starts a reload, shows a network-error
     * dialog, and refuses. Approved users always pass.
     */
    public boolean assertDoClick(int op) {

        if (UserSession.myRole == null) {
            queryPopup(101, Boolean.FALSE);
            apiGetinfo();
            new DialogBuilder.ConfirmDialogBuilder().with(this)
                    .title(R.string.notification)
                    .content(R.string.msg_error_network)
                    .build().show();
            return false;
        }
        isValid = UserSession.isValidUser();

        // For unapproved users, a teacher with op 1001 is refused, and is offered an add-role
        // screen while still waiting. Ops 1000 and 1003 pass. Other ops are refused with a toast
        // for invalid users, nurseries, teachers, and waiting parents unless op is 0 or 2. Valid
        // instructors, and the other parents, pass.
        if (!UserSession.isUserApproved()) {
            if (UserSession.amITeacher() && op == 1001) {

                if (UserSession.isUserWaiting()) {
                    new DialogBuilder.ConfirmDialogBuilder().with(this)
                            .content(R.string.approval_in_teacher_progress)
                            .cancel(R.string._no)
                            .confirm(R.string._yes, (which) -> {
                                startAddRoleFromApproval(which);
                            })
                            .build().show();
                }

                return false;
            } else if (op != 1000 && op != 1003) {
                String restrictionMessage = null;
                if (!isValid) {
                    restrictionMessage = getString(R.string.menu_not_allowed);
                } else if (UserSession.amINursery()) {
                    restrictionMessage = getString(R.string.need_approval_by_talsaro);
                } else if (UserSession.amITeacher()) {
                    String newMessage = getString(R.string.enter_your_nursery);
                    String centerName = UserSession.getMyCenterName();

                    restrictionMessage = StringUtils.isNotNull(centerName) ?
                            getString(R.string.waiting_to_accept_by_nursery, centerName) :
                            ChildMemberTextHelper.getInstance().getTextNurseryToFacility(newMessage);

                } else if (UserSession.amIParent() && UserSession.isUserWaiting() && op != 0 && op != 2) {

                    restrictionMessage = getString(R.string.kid_has_no_nursery);
                    String centerName = UserSession.getMyCenterName();
                    if (StringUtils.isNotNull(centerName))
                        restrictionMessage = getString(R.string.waiting_to_accept_by_nursery, centerName);
                }

                if (null != restrictionMessage) {
                    showToast(restrictionMessage, 3);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Puts a square N badge on the alarm-center tab when isLorsaLioUnread is true. When there is
     * no tab at that index, including PAGE_ALARM_CENTER -1, the toolbar icons are refreshed
     * instead, so the bell can show its dot.
     */
    public void createBadgeLorsaLio() {
        if (isFinishing())
            return;

        if (tabLayout == null || tabLayout.getTabCount() <= PAGE_ALARM_CENTER)
            return;

        // "Unread" means the newest stored alarm id is greater than the last one seen (see
        // isLorsaLioUnread).
        if (isLorsaLioUnread()) {
            // Returns early when the tab count is at or below PAGE_ALARM_CENTER. With -1 the check
            // passes and getTabAt gives null, which leads to the icon branch.
            TabLayout.Tab tab = tabLayout.getTabAt(PAGE_ALARM_CENTER);
            if (tab != null) {
                View view = tab.getCustomView();

                if (view != null) {
                    ItemTabMenuBinding binding = ItemTabMenuBinding.bind(view);

                    binding.squareBadgeTextView.setVisibility(View.VISIBLE);
                    binding.badgeTextView.setVisibility(View.GONE);
                    binding.squareBadgeTextView.setText("N");
                    tab.setCustomView(binding.getRoot());
                }
            } else {
                updateTopIcons();
            }
        }
    }

    @Override
    public void finish() {
        // Resets the static birthday flag, so the next MainActivity can show the list again.
        MainActivity.isShowedChildrenBirthdayDialog = false;
        super.finish();
    }

    /**
     * Refreshes the title and icons, then asks the current page to reload its data. Returns at
     * once while finishing.
     */
    public void fragmentUpdateUI() {
        if (isFinishing()) return;

        updateToolbarTitle();
        updateTopIcons();
        if (onMainEventListener != null) onMainEventListener.notifyDataChanged();
    }

    /**
     * The toggle resizes the drawer footer each time the drawer finishes opening.
     */
    public void init_navigationView() {
        drawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                toolbar, com.tnkfactory.ad.R.string.app_name, com.tnkfactory.ad.R.string.app_name) {

            @Override
            public void onDrawerOpened(View v) {
                super.onDrawerOpened(v);
                postDrawerLayoutUpdate();
            }
        };
        drawerToggle.setDrawerIndicatorEnabled(true);
        mDrawerLayout.setDrawerListener(drawerToggle);
        // Locked closed, so the user cannot swipe the drawer open; code opens it through
        // openDrawer or scrollDrawerToBottom.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Inflates the invite header and the footer (side-menu grid, spacer and banner) and creates
     * both drawer adapters. onCreate attaches sideBarAdapter to list_drawer after this returns.
     */
    public void init_sidebar() {
        View inviteLayout = getLayoutInflater().inflate(R.layout.item_invite_list, null);
        drawerFooterView = getLayoutInflater().inflate(R.layout.drawer_footerview, null);

        layoutInvite = (LinearLayout) inviteLayout.findViewById(R.id.layoutInvite);
        gridSideMenu = (ExpandableHeightGridView) drawerFooterView.findViewById(R.id.gridSideMenu);
        dummyView = drawerFooterView.findViewById(R.id.dummyView);
        bannerContainer = (MainBannerContainer) drawerFooterView.findViewById(R.id.layoutBanner);

        sideMenuAdapter = new SideMenuAdapter();
        gridSideMenu.setAdapter(sideMenuAdapter);
        gridSideMenu.setOnItemClickListener(this);

        sideBarAdapter = new RoleSectionAdapter(this, this);

        list_drawer.addHeaderView(inviteLayout);
        list_drawer.addFooterView(drawerFooterView);
        list_drawer.setOnItemClickListener(new PinnedHeaderListView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int section, int sectionPosition, long id) {

                // sectionPosition is checked against the flat roleList size and against negatives
                // before the adapter is asked for the item.
                if (sectionPosition >= roleList.size()) {
                    return;
                }
                if (sectionPosition < 0) {
                    return;
                }

                Center oldRole = UserSession.myRole;

                Role clickedItem = (Role) sideBarAdapter.getItem(section, sectionPosition);
                if (clickedItem == null) return;

                // The previous role's center country is captured before switching, so
                // apiCenterList can tell whether the country changed.
                String oldCountryCode = null;
                if (null != oldRole) {
                    CenterModel c = oldRole.getCenter();
                    if (null != c) {
                        CenterAddress address = c.address;
                        if (null != address && StringUtils.isNotNull(address.country_code)) {
                            oldCountryCode = c.address.country_code;
                        }
                    }
                }

                long clickedRollNo = clickedItem.getRoleNo();
                long clickedAssignNo = clickedItem.getAssignNo();

                // A role counts as different when its role number or its assignment number
                // differs. Only then is it selected and the checked position moved. A parent that
                // is approved also reloads working times.
                if (null == UserSession.myRole || clickedRollNo != UserSession.myRole.getRoleNo() || clickedAssignNo != UserSession.myRole.getAssignNo()) {
                    UserSession.setSelectedRoll(clickedItem);

                    sideBarAdapter.mCurrentPosition = sideBarAdapter.getAdapterIndex(section, sectionPosition);
                    if (UserSession.isUserApproved()) {
                        if (null != UserSession.myRole && UserSession.myRole.amIParent()) {
                            apiWorkingTime();
                        }
                    }
                }

                int homeNo = MainActivity.PAGE_HOME;
                if (viewPager.getCurrentItem() != homeNo)
                    moveFragment(homeNo, false);

                // Roles waiting for approval keep the drawer open and show the contact-the-center
                // notice. Every click then reloads the center.
                if (null != UserSession.myRole && (UserSession.myRole.isUserApproved() != Role.ApprovalState.APPROVED_WAITING)) {
                    closeDrawerAnimated();
                } else if (null != UserSession.myRole && UserSession.myRole.isUserApproved() == Role.ApprovalState.APPROVED_WAITING) {
                    DialogBuilder.show(MainActivity.this, R.string.if_auth_take_long_time_please_contact_center);
                }

                // refreshes mNewCenterInfo for the selected role
                apiCenterList(oldCountryCode);
            }

            @Override
            public void onSectionClick(AdapterView<?> adapterView, View view, int section, long id) {
                LogFacade.i(TAG, "[devuser] section=!!!=" + section);
            }
        });
    }

    /**
     * Parses the badge's start and end times as GMT in the yyyy-MM-dd'T'HH:mm:ss form and passes
     * them to DateUtils.isBetween. A null badge or empty menu name gives false.
     */
    public boolean isNeedUpdateBadge(String menu, MenuBadge badge) {
        if (null != badge && StringUtils.isNotNull(menu)) {
            return DateUtils.isBetween(DateUtils.getCalendarGMT(badge.start_time, "yyyy-MM-dd'T'HH:mm:ss"),
                    DateUtils.getCalendarGMT(badge.end_time, "yyyy-MM-dd'T'HH:mm:ss"), "yyyy-MM-dd'T'HH:mm:ss");
        }
        return false;
    }

    /**
     * An empty stored date means the birthday popup has never been shown, so this returns false.
     */
    public boolean isShownBirthdayPopupToday() {
        String shownDate = AppPreferences.getInstance().getString("shownBirthdayPopup", "");

        if (StringUtils.isNotNull(shownDate))
            return DateUtils.isToday(shownDate, "yyyy-MM-dd");

        return false;
    }

    public void moveFragment(int position) {
        moveFragment(position, true);
    }

    /**
     * Dispatches on the request code, but some branches test only the result code: 15 opens the
     * drawer, 17 moves to the photo-mall tab, 12 opens the drawer. These catch any request not
     * matched earlier in the chain, so order matters. For example, REQUEST_OPEN_SIDEBAR with
     * result 15 is handled by the result-15 branch.
     */
    @Override
    protected void onActivityResult(int op, int result, Intent data) {
        super.onActivityResult(op, result, data);
        closeProgress();

        if (op == REQUEST_ADD_ROLE && data != null) {
            updateUI();
        } else if (op == REQUEST_PROFILE) {
            // A 401 from the profile screen clears the role and reloads everything, skipping the
            // sidebar refresh.
            if (result == 401) {
                queryPopup(-1);
                UserSession.myRole = null;
                apiGetinfo();
                return;
            }
            updateSideBarTitle();
            updateRoles();
        } else if (op == REQUEST_SETTINGS) {
            if (result == 201) {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        } else if (op == REQUEST_ADD_ROLE_FROM_INVITE || op == REQUEST_ADD_CHILD) {
            // An accepted invitation (result 103 or 1) removes its row and reinitializes roles.
            // 401 restarts the login screen and returns. 501 deletes the invitation. Partners and
            // the sidebar title refresh in every case except 401.
            if ((result == 103 || result == 1) && null != invitePopupView) {
                layoutInvite.removeView(invitePopupView);
                RoleManager.getInstance().initialize();
                sideBarAdapter.notifyDataSetChanged();
            } else if (result == 401) {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                return;
            } else if (result == 501) {
                apiRemoveInvite();
            }
            apiPartners();
            updateSideBarTitle();
        } else if (op == REQUEST_JOIN_START) {
            if (result != RESULT_OK) {
                return;
            }
            Intent intent = new Intent(this, LoginActivity.class);
            if (data != null && data.getExtras() != null) {
                intent.putExtras(data.getExtras());
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (op == REQUEST_JOIN_END) {
            if (result != RESULT_OK) {
                finish();
            }
        } else if (result == 15) {
            if (!isFinishing()) {
                openDrawer();
            }
        } else if (op == REQUEST_OPEN_SIDEBAR) {
            updateSideBarTitle();
            updateRoles();
            sideBarAdapter.notifyDataSetChanged();
            if (result == RESULT_OK && !isFinishing()) {
                openDrawer();
            }
        } else if (op == REQUEST_GRADUATION_STORYBOOK) {
            // Result 0, RESULT_CANCELED, from the storybook screen shows the graduation promotion
            // again.
            if (result == 0) {
                showPhotomallPromotion(this, graduationEnrollment);
            }
        } else if (result == 17) {
            moveFragment(PAGE_POD);
        } else if (op == REQUEST_LORSALIO || op == 600) {
            if (null != onMainEventListener) {
                onMainEventListener.onActivityResult(op, result, data);
            }

            if (result == 301 || result == 303) {
                if (null != onLorsaLioListener) {
                    onLorsaLioListener.onUpdateLorsaLio();
                }
            }
        } else if (op == REQUEST_ENDING_INTERSTITIAL) {
            if (result == RESULT_OK) {
                clearAppAndFinish();
            }
        } else if (result == 12) {
            openDrawer();
        }
    }

    /**
     * The current fragment gets the first chance to handle the press. Outside the home tab, back
     * returns to home.
     */
    @Override
    public void onBackPressed() {
        if (onMainEventListener == null || !onMainEventListener.onMainBackPressed()) {
            if (PAGE_HOME == viewPager.getCurrentItem()) {
                if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                    mDrawerLayout.closeDrawers();
                    return;
                }
                // On home with the drawer closed: a press within 2000 ms of the toast exits.
                // Otherwise an ending popup may take the press; if none does, the toast shows and
                // the timer restarts.
                if (System.currentTimeMillis() < lastBackPressTime + 2000L) {
                    clearAppAndFinish();
                    return;
                }
                if (AdEvents.getInstance().showEndingPopupIfNecessary(this)) {
                    return;
                }
                showToast(R.string.back_button_twice_to_exit);
                lastBackPressTime = System.currentTimeMillis();
            } else {
                moveFragment(PAGE_HOME);
            }
        }
    }

    /**
     * One handler for the settings button, role profile rows, the trial buttons, invite rows,
     * add-child, role delete, view-memories and add-role rows. Rows are told apart by view id or
     * identity, and each carries its model in its tag.
     */
    @Override
    public void onClick(View v) {

        if (v == btnSetting) {
            openMyInformation();
        } else if (v.getId() == R.id.layoutSetting) {
            Role tag = (Role) v.getTag();

            if (tag != null) {
                Intent intent = new Intent(this, UserProfileActivity.class);
                intent.putExtra("role", tag.toJson());
                startActivityForResult(intent, REQUEST_PROFILE);
            }
        } else if (v == lblExpExit) {
            // Both trial buttons remove the token and session and restart the login screen in a
            // new task; the join button also passes join=true.
            reportGaEvent("Trial", "exit", "deviceId:" + MyApp.mDeviceId, 0L);
            OAuthModel.removeToken();
            UserSession.clear();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (v == lblExpJoin) {
            Analytics.trackEvent("tutorial", "click", "join|user_type:" + UserSession.whoAmI(), true);
            OAuthModel.removeToken();
            UserSession.clear();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("join", true);
            startActivity(intent);
            finish();
        } else if (v.getId() == R.id.layoutInviteItem) {
            InviteModel item = (InviteModel) v.getTag();
            if (item != null) {
                invitePopupView = v;

                getString(R.string.invitation_popup_desc);
                // An invitation for the user's current kind (type equal to whoAmI, ignoring case)
                // opens the matching registration screen, and admins get nothing. Any other
                // invitation offers to create a new account, to reject, or to decide later.
                if (item.invitation_type.equalsIgnoreCase(UserSession.whoAmI())) {
                    Intent intent = new Intent();

                    String invite2Center = item.convertInviteToCenter().toJson();

                    if (UserSession.myRole != null && !UserSession.myRole.amIAdmin()) {

                        if (UserSession.myRole.amITeacher()) {
                            if (UserSession.myRole != null)
                                intent.putExtra("role", UserSession.myRole.toJson());

                            if (StringUtils.isNotNull(invite2Center)) {
                                intent.putExtra("mCenterItem", invite2Center);
                            }
                            intent.putExtra("mode", 1);
                            intent.setClass(this, TeacherRegisterActivity.class);
                            startActivityForResult(intent, REQUEST_ADD_ROLE_FROM_INVITE);
                        } else if (UserSession.myRole.amIParent()) {
                            if (StringUtils.isNotNull(invite2Center)) {
                                intent.putExtra("mCenterItem", invite2Center);
                            }

                            // Parents: without an invited child, they choose which child to
                            // register, and the role list is passed along. With one, that child is
                            // registered directly. Both use mode 103.
                            if (null == item.inviteChildModel) {
                                if (null != UserSession.myRole) {
                                    intent.putExtra("role", UserSession.myRole.toJson());
                                }
                                intent.putExtra("roleList", CommonClass.toArrayJson(MyApp.roleManager.getRoleHeaderList()))
                                        .setClass(this, SelectChildFromInvitationActivity.class);
                            } else {
                                intent.putExtra("inviteChildModel", item.inviteChildModel.toJson())
                                        .setClass(this, BabyRegisterActivity.class);
                            }

                            intent.putExtra("mode", 103);
                            startActivityForResult(intent, REQUEST_ADD_ROLE_FROM_INVITE);

                        } else if (UserSession.myRole.amIInstructor()) {
                            if (UserSession.myRole != null)
                                intent.putExtra("role", UserSession.myRole.toJson());

                            if (StringUtils.isNotNull(invite2Center)) {
                                intent.putExtra("mCenterItem", invite2Center);
                            }
                            intent.putExtra("mode", 1);
                            intent.setClass(this, InstructorRegisterActivity.class);
                            startActivityForResult(intent, REQUEST_ADD_ROLE_FROM_INVITE);
                        }
                    }
                } else {
                    View view = getLayoutInflater().inflate(R.layout.dialog_recommend_new_account, null);

                    TextView lblCenterAndClassName = (TextView) view
                            .findViewById(R.id.lblCenterAndClassName);
                    String className = item.invitation_type.equalsIgnoreCase("instructor") ? item.activity_name : item.class_name;
                    // Single-class centers show only the center name; others add the class name,
                    // or the activity name for instructor invitations.
                    if (UserSession.getAttributesCenter().getUseSingleClass())
                        lblCenterAndClassName.setText(item.center_name);
                    else
                        lblCenterAndClassName.setText(item.center_name + " " + className);

                    TextView lblCreateNewAccount = (TextView) view
                            .findViewById(R.id.lblCreateNewAccount);
                    lblCreateNewAccount.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(MainActivity.this, JoinActivity.class);
                            intent.putExtra("inviteInfo", item.toJson());
                            startActivityForResult(intent, REQUEST_JOIN_START);
                        }
                    });

                    // The cancel button, labelled reject_invitation, reaches
                    // onInviteRejectConfirmed, and only a true result deletes the invitation.
                    // Confirm just closes the dialog.
                    new DialogBuilder.ConfirmDialogBuilder().with(this)
                            .contentView(view)
                            .cancel(R.string.reject_invitation)
                            .confirm(R.string.invitation_popup_button_after)
                            .onCancelled((result) -> {
                                onInviteRejectConfirmed(result);
                            })
                            .build().show();
                }
            } else {
                DialogBuilder.show(this, R.string.invite_not_found_info);
            }
        } else if (v == lblAddChild) {
            reportGaEvent("sideMenu", "click", "addChild", 0L);
            // Parents can have at most 10 children; reaching that count blocks the add-child
            // screen.
            if (UserSession.amIParent() && UserSession.getBabyCount() >= 10) {
                showAlertToast(R.string.kids_count_max_10);
                return;
            }
            Intent intent = new Intent(this, SearchAdminActivity.class);
            intent.putExtra("mode", 100);
            intent.putExtra("title", UserSession.getMyCenterName());
            intent.putExtra("type", 2);
            intent.putExtra("kind", UserSession.getMyNurseryKind());
            startActivityForResult(intent, REQUEST_ADD_CHILD);
        } else if (v.getId() == R.id.imgDeleteRole) {
            Role roleItem = (Role) v.getTag();

            // The delete icon on a role other than the current one only selects that role. On the
            // current role, it offers cancellation only while that role is waiting for approval.
            if (roleItem.getAssignNo() != UserSession.myRole.getAssignNo()) {
                UserSession.setSelectedRoll(roleItem);
                updateRoles();
                return;
            }

            if (roleItem.isUserApproved() != Role.ApprovalState.APPROVED_WAITING) {
                return;
            }
            new DialogBuilder.ConfirmDialogBuilder().with(this)
                    .content(R.string.cancel_aprroved_wait_confirm_msg)
                    .cancel(R.string._no)
                    .confirm(R.string._yes, (which) -> {
                        cancelRole(roleItem, which);
                    })
                    .build().show();
        } else if (v.getId() == R.id.lblViewMemory) {
            Role item = (Role) v.getTag();
            if (null != item) {

                moveFragment(PAGE_HOME);
                closeDrawer(false);

                // Switches to the graduation role found for the row's role number with an empty
                // center model, then posts the memories tutorial. Nothing switches when no such
                // role or no page listener exists, but the tab move and drawer close still happen.
                Role graduationRole = RoleManager.getInstance().findGraduationRole(item.getRoleNo());
                if (null != graduationRole && null != onMainEventListener) {
                    UserSession.myRole = graduationRole;
                    Analytics.setUserProperty();
                    UserSession.mNewCenterInfo = new CenterModel();
                    fragmentUpdateUI();
                    sideBarAdapter.notifyDataSetChanged();

                    showViewMemoriesGuide();
                }
            }
            reportGaEvent("sideMenu", "click", "moments", 0L);
        } else if (v.getId() == R.id.lblAddRole) {
            Role role = (Role) v.getTag();
            if (null != role) {
                Role toRole = null;
                // When several header roles share the role number, the last one wins. With none, a
                // toast says the child has no nursery.
                for (Role headerRole : roleHeaderList) {
                    if (role.getRoleNo() == headerRole.getRoleNo()) {
                        toRole = headerRole;
                    }
                }

                if (null != toRole) {
                    startSearchActivityForAddRole(toRole);
                } else {
                    showToast(R.string.kid_has_no_nursery, 3);
                }
            }

            reportGaEvent("sideMenu", "click", "addCenter", 0L);
        }
    }

    /**
     * Order matters here. Views are bound first, then permissions requested, roles prepared, and
     * the drawer and tabs set up. The tracker and birthday event are created before apiInvite,
     * updateRoles and loadAfterCenter, which all use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        layoutMainContent = (CoordinatorLayout) findViewById(R.id.layoutMainContent);
        layoutAppbar = (AppBarLayout) findViewById(R.id.layoutAppbar);

        mainBottomViewGroup = (ViewGroup) findViewById(R.id.main_bottom_constraint_layout);
        tabLayout = (TabLayout) findViewById(R.id.layoutTab);
        viewPager = (KViewPager) findViewById(R.id.viewPager);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitleTextView = (TextView) findViewById(R.id.toolbar_title_text_view);
        switchAccountImageView = (ImageView) findViewById(R.id.switch_account_image_view);
        lorsaLioImageView = (ImageView) findViewById(R.id.alarm_center_image_view);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.layoutDrawer);
        navigationView = (NavigationView) findViewById(R.id.layoutNavigationView);

        btnSetting = (TextView) findViewById(R.id.btnSetting);
        btnSetting.setOnClickListener(this);
        layoutSideBarTitle = (LinearLayout) findViewById(R.id.layoutSideBarTitle);
        lblUserName = (TextView) findViewById(R.id.lblUserName);
        viewPartition = findViewById(R.id.viewPartition);

        list_drawer = (PinnedHeaderListView) findViewById(R.id.list_drawer);
        lblAddChild = (TextView) findViewById(R.id.lblAddChild);
        lblAddChild.setOnClickListener(this);

        layoutTrial = (LinearLayoutCompat) findViewById(R.id.layout_trial);
        lblExpExit = (CardView) findViewById(R.id.cv_trial_exit);
        lblExpExit.setOnClickListener(this);
        lblExpJoin = (CardView) findViewById(R.id.cv_trial_join);
        lblExpJoin.setOnClickListener(this);

        RemoteConfig.refreshRemoteConfig();
        setTiaraPageInfo("main", "main");
        isValid = UserSession.isValidUser();
        // A denied permission finishes the activity through onPermissionChecked; errors are only
        // logged by onPermissionError.
        compositeDisposable.add(
                PermissionCheckerRx.with(this)
                        .setRationaleMessage(getString(R.string.require_permission_store))
                        .setDeniedMessage(getString(R.string.need_permission_storage))
                        .setUseDeniedDialogSetting(true)
                        .setDeniedSetting(getString(R.string.check_problem_btn_appinfo_talsaro))
                        .setPermissions(PermissionUtils.getTalsaroRequiredPermissions())
                        .setScreenOrientation(1)
                        .request()
                        .subscribe(
                                this::onPermissionChecked,
                                this::onPermissionError));

        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                toolbarTitleTextView,
                getResources().getDimensionPixelSize(R.dimen.main_toolbar_title_min_text_size),
                getResources().getDimensionPixelSize(R.dimen.main_toolbar_title_max_text_size),
                getResources().getDimensionPixelSize(R.dimen.main_toolbar_title_text_step_size), 0);

        // An existing role of type 1 or higher, or the disableRoleInit flag, keeps the current
        // role. Otherwise roles are rebuilt and the first one is selected.
        if ((null != UserSession.myRole && UserSession.myRole.getRoleType() >= 1)
                || disableRoleInit) {
            disableRoleInit = false;
        } else {
            RoleManager.getInstance().initialize();
            RoleManager.getInstance().enforceFirstSelect();
        }

        imageLoader = ImageLoader.with(this);

        init_navigationView();
        init_sidebar();
        init_tabView();
        list_drawer.setAdapter(sideBarAdapter);
        list_drawer.setPinHeaders(false);
        updateToolbarTitle();

        onInitDone();
        if (UserSession.amIParent()) {
            if (UserSession.getSelectedChildNo() == -1L) {
                UserSession.enforceSelectFirstChild();
            }
            updateSideBarTitle();
        }

        loadingTracker = new LoadingTracker();
        // Key -1 stays pending until onProfileAreaSet runs, so the popup chain waits for the
        // profile area.
        loadingTracker.addObservationKey(-1);
        eventChildrenBirthday = new ChildrenBirthdayEvent();
        // Ads are fetched again only when the activity is recreated from saved state.
        if (savedInstanceState != null) {
            LoginModel.apiGetAds(this, null);
        }

        apiInvite();

        ArrayList<PartnersItemModel> partnersInfo = UserSession.mPartnersInfo;
        // Partners are fetched only when the session list exists and is empty.
        if (partnersInfo != null && partnersInfo.size() < 1) {
            apiPartners();
        }

        if (UserSession.amIParent()) {
            apiWorkingTime();
        } else {
            UserSession.mWorkTimeList.clear();
        }

        UpdateUITabView();

        updateRoles();
        updateSideBarTitle();
        updateTopIcons();

        loadAfterCenter();
        preloadSplashContent();

        if (UserSession.mStoredIntent != null) {
            processScheme();
        }

        // The hint snackbar shows once for a non-trial parent, after which the flag is stored as
        // false.
        if (TalsaRoPrefs.getInstance().getBoolean("firstEntryMainMenu", false) && UserSession.amIParent() && !UserSession.isTrial()) {
            showSnackBar(layoutMainContent, getString(R.string.they_can_see_news_if_you_sahred_your_id));
            TalsaRoPrefs.getInstance().putBoolean("firstEntryMainMenu", false).commit();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes every registered callback from CallbackRegistry before the activity is torn
        // down.
        CallbackRegistry.INSTANCE.removeAll();
        LogFacade.d(TAG, "Destroying helper.");
        super.onDestroy();
    }

    /**
     * Dispatches on the SideMenuItem key that SideMenuAdapter.getView stores as the row's tag. Key
     * 103 acts only for Japanese accounts, and unknown keys do nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        SideMenuItem menuItem = (SideMenuItem) view.getTag();

        switch (menuItem.key) {
            case 103:
                if (UserSession.isEqualCountryCode("jp")) {
                    Intent intent = new Intent(this, WebviewActivity.class);
                    intent.putExtra("title", getString(R.string.inquiries));
                    intent.putExtra("url", "https://support.example/f/toiawase");
                    startActivity(intent);
                    reportGaEvent("sideMenu", "click", "inquiry", 0L);
                }
                break;
            case 209:
                openAppSetting();
                break;
            case 223:
                reportGaEvent("sideMenu", "click", "partner", 0L);
                startActivity(new Intent(this, PartnersActivity.class));
                break;
            case 240:
                reportGaEvent("sideMenu", "click", "inviteNursery", 0L);
                startActivity(new Intent(this, InviteNurseryActivity.class));
                break;
            case 248:
                reportGaEvent("sideMenu", "click", "logout", 0L);
                showLogoutAccountDialog(false);
                break;
            case 242:
                openKakaoTalkInquiry();
                break;
            case 243:
                showGuide();
                break;
            default:
                break;
        }

        // Tapping keys 240 or 242 while their badge shows clears the badge in memory and stores a
        // hide flag in the prefs.
        if (menuItem.key == 240 && menuItem.badge) {
            menuItem.badge = false;

            TalsaRoPrefs.getInstance().putBoolean("hideBadgeMiscRecommend", true);
            TalsaRoPrefs.getInstance().commit();

            sideMenuAdapter.notifyDataSetChanged();
        }

        if (menuItem.key == 242 && menuItem.badge) {
            menuItem.badge = false;

            TalsaRoPrefs.getInstance().putBoolean("hideBadgeAskKakaoTalk", true);
            TalsaRoPrefs.getInstance().commit();

            sideMenuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Keeps the first rectangle reported and releases tracker key -1 added in onCreate.
     */
    @Override
    public void onProfileAreaSet(RectF r) {
        if (profileArea == null)
            profileArea = r;

        loadingTracker.setDone(-1);
    }

    /**
     * Every resume reloads data: nurseries reload their center, and other users reload all info
     * unless their role type is -2.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // While the password campaign is showing, the user is fetched again and the dialog closes
        // once the change is no longer requested.
        if (null != campaignDialog && campaignDialog.isShowing()) {
            MyApp.mApiService.user().enqueue(new ApiCallback<UserModel>(this) {
                @Override
                public boolean onSuccess(UserModel newMemberInfo, Response<UserModel> response, Call<UserModel> call) {
                    UserSession.mNewMemberInfo = newMemberInfo;
                    if (!newMemberInfo.isShowChangePassword() && null != campaignDialog) {
                        campaignDialog.dismiss();
                        campaignDialog = null;
                    }
                    return true;
                }

                @Override
                public boolean onFailure(ApiError<UserModel> error) {
                    return true;
                }
            });
        }

        if (UserSession.amINursery()) {
            apiCenterList(null);
        } else if (!(null != UserSession.myRole && UserSession.myRole.getRoleType() == -2)) {
            apiGetinfo();
        }

        showTooltip();

        // A notification launch opens the drawer 1500 ms later; openDrawerFromNotification then
        // clears the id so this happens once.
        if (getIntent().getIntExtra("notification_id", -1) != -1 && !isFinishing()) {
            new Handler(Looper.getMainLooper()).postDelayed(this::openDrawerFromNotification, 1500L);
        }

        if (viewPager.getCurrentItem() != PAGE_ALARM_CENTER) {
            createBadgeLorsaLio();
        }
        if (null != onMainEventListener) {
            onMainEventListener.onResumeFragment();
        }

        // Both tutorials are offered on every resume; their pref flags make repeats return false.
        if (null == tutorialDialog || !tutorialDialog.isShowing()) {
            showMainTutorial();
            showMemoriesTutorial();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A null adapter also allows the reload. Only an adapter that exists with no tabs blocks
        // it.
        if (!isFinishing()) {
            // reload ads when they are older than six hours
            if ((mAdapter == null || mAdapter.getCount() > 0) && lastAdsTime > 0L && System.currentTimeMillis() > lastAdsTime + 21600000L) {
                LoginModel.apiGetAds(this, () -> onAdsReloaded());
            }
        }
    }

    /**
     * Opens app settings as REQUEST_SETTINGS, whose 201 result leads back to the login screen.
     */
    @Override
    public void openAppSetting() {
        reportGaEvent("sideMenu", "click", "appSetting", 0L);
        Intent intent = new Intent(this, MiscSubActivity.class);
        intent.putExtra("key", 209);
        startActivityForResult(intent, REQUEST_SETTINGS);
    }

    /**
     * Does nothing while a tutorial is showing. The footer resize is scheduled first, and the
     * checked role is scrolled into view after opening.
     */
    @Override
    public void openDrawer() {
        if (isFinishing())
            return;

        if (tutorialDialog != null && tutorialDialog.isShowing())
            return;

        postDrawerLayoutUpdate();
        mDrawerLayout.openDrawer(Gravity.START);
        scrollDrawerToChecked();
    }

    @Override
    public void openMyInformation() {
        startActivityForResult(new Intent(this, MyInfoActivity.class), REQUEST_SETTINGS);
    }

    /**
     * Needs write-storage permission and the kr country code. The download runs from a task posted
     * to the main looper.
     */
    public void preloadSplashContent() {
        if (!PermissionCheckerRx.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            return;
        }
        if (!UserSession.isEqualCountryCode("kr")) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(this::downloadSplashImages);
    }

    /**
     * The base class handles the scheme first; any stored or launch deep link is then handled
     * here.
     */
    @Override
    protected void processScheme() {
        super.processScheme();
        resumeActionByIntent();
    }

    public void requestDrawerScrollDown() {
        if (null != list_drawer && null != sideBarAdapter) {
            list_drawer.post(this::scrollDrawerToBottom);
        }
    }

    /**
     * Settled once. If isNeedTranslateApi exists, nothing changes. For KR or JP accounts,
     * translation is turned on when the nursery language is set and differs from the device
     * language. Otherwise both flags are stored as false.
     */
    public void setExpectEnablingTranslate() {

        String mContryCode = UserSession.getMyCountryCode();
        boolean isJP = mContryCode.equalsIgnoreCase("JP");
        boolean isKR = mContryCode.equalsIgnoreCase("KR");
        // The country code is read before this check, so it has to be non-null even when the key
        // already exists.
        if (TalsaRoPrefs.getInstance().contains("isNeedTranslateApi")) return;

        boolean result = false;
        if (isKR || isJP) {
            String nurseryLanguage = UserSession.getMyNurseryLanguage();
            if (!StringUtils.isNull(nurseryLanguage)) {
                result = !UserSession.getDeviceLanguage().equals(nurseryLanguage);
            }
        }

        TalsaRoPrefs.getInstance().putBoolean("isNeedTranslateApi", result);
        TalsaRoPrefs.getInstance().putBoolean("translateOn", result);
        TalsaRoPrefs.getInstance().commit();
    }

    /**
     * Fragments that do not implement MainEventListener leave the current listener in place.
     */
    public void setOnMainEventListener(Fragment f) {
        if (f instanceof MainEventListener) {
            LogFacade.d(TAG, "setOnMainEventListener : " + f.getClass().getSimpleName());
            onMainEventListener = (MainEventListener) f;
        }
    }

    @Override
    public void setPagingEnabled(boolean enable) {
        if (viewPager != null)
            viewPager.setPagingEnabled(enable);
    }

    /**
     * Records the time used by onStart's six-hour reload check and runs the birthday check again.
     * Without a role it does nothing.
     */
    public void showAds() {
        if (UserSession.myRole == null)
            return;

        lastAdsTime = System.currentTimeMillis();
        eventChildrenBirthday.checkChildrenBirthday(roleHeaderList);
    }

    /**
     * One-time guide for the alarm-center tab. It is skipped for invalid or trial users, and for
     * parents whose role is not found or graduated.
     */
    public void showLorsaLioGuide() {
        if (!UserSession.isValidUser() || UserSession.isTrial())
            return;

        Role myRole = UserSession.myRole;
        if (null != myRole && myRole.amIParent() && (myRole.isUserApproved() == Role.ApprovalState.APPROVED_NOTFOUND || myRole.isUserApproved() == Role.ApprovalState.APPROVED_GRADUTATION)) {
            return;
        }

        boolean isShownGuide = TalsaRoPrefs.getInstance().getBoolean("isShownLorsaLioGuide", false);
        if (!isShownGuide) {

            DialogLorsaLioGuideBinding binding = DialogLorsaLioGuideBinding.inflate(getLayoutInflater());

            binding.lblUserName.setText(getString(R.string.lorsalio_guide_popup, UserSession.getMyName()));
            new ImageTitleDialog(this, R.drawable.img_popuptitle_mynews, R.string.my_news, 0, binding.getRoot(), 0, R.string.confirm, 0, true, new AttendanceChangeCallback() {
                @Override
                public void onCancelled(boolean value) {

                }

                @Override
                public void onCompleted(String value) {
                    reportGaEvent("popup", "ok", "notification|guide", 0L);
                }
            }).show();

            // The flag is saved as soon as the dialog is shown, before the user taps confirm.
            TalsaRoPrefs.getInstance().putBoolean("isShownLorsaLioGuide", true).commit();
            reportGaEvent("popup", "view", "notification|guide", 0L);
        }
    }

    @Override
    public void showGuide() {
        String url = UserSession.amIParent() ? RemoteConfig.getInstance().getInformationLinkParent() : RemoteConfig.getInstance().getInformationLinkCenter();

        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("title", getString(R.string.information_landing_title));
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * The same dialog serves logout and account switching and differs only in its title.
     * Confirming runs localLogout: delete the device, revoke the token, then logoutLocal.
     */
    public void showLogoutAccountDialog(boolean isChangeAccount) {

        String msg = isChangeAccount ? getString(R.string.change_account_confirm_msg) : getString(R.string.logout_confirm_msg);
        String msgDesc = getString(R.string.logout_confirm_desc, UserSession.mNewMemberInfo.username) + "\n" + getString(R.string.logout_confirm_desc_1);

        new DialogBuilder.ConfirmDialogBuilder().with(this)
                .title(msg)
                .content(msgDesc)
                .cancel(R.string.cancel)
                .confirm(R.string.confirm_ok, (confirm) -> {
                    onLogoutConfirmed(confirm);
                })
                .build().show();
    }

    @Override
    public void showMenuFAQ() {
        String url = RemoteConfig.getInstance().getHomeFaqLink();

        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("title", getString(R.string.uv_faq));
        intent.putExtra("url", url);
        startActivity(intent);

        reportGaEvent("sideMenu", "click", "faq", 0L);
    }

    /**
     * Only approved nurseries or teachers get the tip. Counts are approved plus waiting, or -1
     * when the center lacks either number.
     */
    public void showTooltip() {
        String message = null;
        String reasonId = "";
        if ((UserSession.amINursery() || UserSession.amITeacher()) && UserSession.isUserApproved()) {

            int teacherCount = -1;
            int childCount = -1;

            CenterModel c = UserSession.mNewCenterInfo;
            if (null != c) {
                if (null != c.approved_teachers && null != c.waiting_teachers)
                    teacherCount = c.approved_teachers + c.waiting_teachers;

                if (null != c.approved_children && null != c.waiting_children)
                    childCount = c.approved_children + c.waiting_children;
            }

            // A nursery with zero teachers gets the invite-teachers tip, even if it also has zero
            // children. Otherwise zero children gives the invite-parents tip. A count of -1 shows
            // nothing.
            if (UserSession.amINursery() && teacherCount == 0) {
                message = getString(R.string.invite_tooltip_teacher);
                reasonId = "inviteTeacher";
            } else if (childCount == 0) {
                message = getString(R.string.invite_tooltip_parent);
                reasonId = "inviteParent";
            }
        }

        if (null != message) {
            final String trackId = reasonId;
            showSnackBar(layoutMainContent, message,
                    R.drawable.ic_centersetting,
                    getString(R.string.invitation),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reportGaEvent("snackbar", "click", trackId, 0L);
                            startActivity(new Intent(MainActivity.this, AdminActivity.class));
                        }
                    });
        }
    }

    /**
     * Reads the report or album post. On success it calls onSuccess with the graduation role found
     * for childId, or onOnlyReadPost when there is none. Failures go through
     * handleQrSchemaFailure. An unknown root scheme or a null callback does nothing.
     */
    public void startTalsaroQRSchema(long childId, long postId, String rootScheme, QrSchemaCallback callback) {
        if (!StringUtils.isNull(rootScheme) && callback != null) {
            if (getString(R.string.schema_reportMemories).equals(rootScheme)) {
                MyApp.mApiService.report_read(postId).enqueue(new ApiCallback<ReportModel>(this) {
                    @Override
                    public boolean onSuccess(ReportModel model, Response<ReportModel> response, Call<ReportModel> call) {
                        if (MainActivity.this.isFinishing()) {
                            return true;
                        }
                        Role role = RoleManager.getInstance().findGraduationRole(childId);
                        if (role != null) {
                            callback.onSuccess(role, ReportNormalReadActivity.class);
                        } else {
                            callback.onOnlyReadPost(ReportNormalReadActivity.class);
                        }
                        return true;
                    }

                    @Override
                    public boolean onFailure(ApiError<ReportModel> error) {
                        return MainActivity.this.handleQrSchemaFailure(error.getCode(), callback);
                    }
                });
            } else if (getString(R.string.schema_albumMemories).equals(rootScheme)) {
                MyApp.mApiService.album_read(postId).enqueue(new ApiCallback<AlbumModel>(this) {
                    @Override
                    public boolean onSuccess(AlbumModel model, Response<AlbumModel> response, Call<AlbumModel> call) {
                        if (MainActivity.this.isFinishing()) {
                            return true;
                        }
                        Role role = RoleManager.getInstance().findGraduationRole(childId);
                        if (role != null) {
                            callback.onSuccess(role, AlbumNormalReadActivity.class);
                        } else {
                            callback.onOnlyReadPost(AlbumNormalReadActivity.class);
                        }
                        return true;
                    }

                    @Override
                    public boolean onFailure(ApiError<AlbumModel> error) {
                        return MainActivity.this.handleQrSchemaFailure(error.getCode(), callback);
                    }
                });
            }
        }
    }

    /**
     * role must not be null: its user type and center type are read without a check.
     */
    public void startSearchActivityForAddRole(Role role) {
        Intent intent = new Intent(this, SearchAdminActivity.class);
        if (role != null)
            intent.putExtra("role", role.toJson());

        intent.putExtra("type", role.whichUserType());
        intent.putExtra("kind", role.getCenterType());
        intent.putExtra("mode", 9);
        startActivityForResult(intent, REQUEST_ADD_ROLE);
    }

    /**
     * Badges the alarm-center tab unless it is showing, then notifies the alarm-center listener.
     */
    public void updateLorsaLio() {
        if (viewPager.getCurrentItem() != PAGE_ALARM_CENTER)
            createBadgeLorsaLio();
        if (onLorsaLioListener != null) {
            onLorsaLioListener.onUpdateLorsaLio();
        }
    }

    /**
     * Clears the badge of the current tab after its page reports a view, using the menu id in the
     * bundle.
     */
    public void updateBadgeTimeStamp(Bundle bundle) {
        if (!isFinishing()) {
            if (tabLayout != null && tabLayout.getChildCount() > 0 && bundle != null && bundle.containsKey("menu")) {
                String newMenuId = bundle.getString("menu");

                TabLayout.Tab tab = tabLayout.getTabAt(viewPager.getCurrentItem());
                if (null != tab) {
                    View view = tab.getCustomView();
                    if (null != view) {
                        try {
                            CenterOptionModel option = UserSession.mNewCenterInfo.option;
                            boolean datacallTabUsedLeastOnce = TalsaRoPrefs.getInstance().getBoolean("datacall_tab_least_once", false);

                            // For the notification menu, when the center option disables data call
                            // or the data-call tab was never used, a positive lastestId goes into
                            // both unread keys, which makes isLorsaLioUnread false.
                            if ("notification".equals(newMenuId) && (option != null && !option.getDataCall() || !datacallTabUsedLeastOnce)) {

                                long lastestId = bundle.getLong("lastestId", -1L);
                                AppPreferences.getInstance().getLong("lorsalio_lastest_first_l", -1L);

                                if (lastestId > 0L) {
                                    AppPreferences.getInstance().putLong("lorsalio_lastest_first_l", lastestId).commit();
                                    AppPreferences.getInstance().putLong("lorsalio_lastest_second_l", lastestId).commit();
                                }

                            } else {
                                String currentTimestamp = DateUtils.getCurrentDateGMTString("yyyy-MM-dd'T'HH:mm:ss");

                                // Other menus store the badge's end time converted to local time,
                                // or the current GMT time when there is no badge, under
                                // timestamp_<menu>.
                                MenuBadge badge = CommonClass.fromJSon(MenuBadge.class, bundle.getString("badge"));
                                String timestamp = badge != null
                                        ? DateUtils.getLocalDateString(badge.end_time, "yyyy-MM-dd'T'HH:mm:ss")
                                        : currentTimestamp;

                                TalsaRoPrefs.getInstance().putString("timestamp_" + newMenuId, timestamp);
                                TalsaRoPrefs.getInstance().commit();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Both badge views are hidden even when storing the timestamp threw an
                        // exception.
                        view.findViewById(R.id.square_badge_text_view).setVisibility(View.GONE);
                        view.findViewById(R.id.badge_text_view).setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Binds the drawer banner. A view reports an impression and resizes the footer; a click
     * reports and closes the drawer.
     */
    public void updateUISideBanner() {
        final AdEvents.AdEventListener adCallback = new AdEvents.AdEventListener() {

            @Override
            public void onAdClick(BaseAdModel adModel) {
                reportSideBannerEvent("click", adModel);
                AdEvents.getInstance().apiReportAdClick(MainActivity.this, adModel);
                closeDrawerAnimated();
            }

            @Override
            public void onAdView(BaseAdModel adModel) {
                reportSideBannerEvent("view", adModel);
                postDrawerLayoutUpdate();
                AdEvents.getInstance().apiReportAdImp(MainActivity.this, adModel);
            }

            @Override
            public void onAdClickEx(BaseAdModel adModel, String impressionId) {

            }

            @Override
            public void onAdLoadError(BaseAdModel adModel) {

            }

            @Override
            public void onAdViewEx(BaseAdModel adModel, String impressionId) {

            }
        };
        // The container loads banners through loadBannerSide and opens their links through
        // openSchemeUri.
        bannerContainer.onBindView(imageLoader, adCallback, MainActivity::loadBannerSide, this::openSchemeUri);
    }

    public void moveFragment(int position, boolean isAnimation) {
        viewPager.setCurrentItem(position, isAnimation);
    }

    private void startAddRoleFromApproval(String result) {
        startSearchActivityForAddRole(UserSession.myRole);
    }

    private static void deleteOldFiles(File file, Calendar timestamp) {
        HashUtils.deleteDir(file, timestamp.getTimeInMillis());
    }

    private void onInviteRejectConfirmed(boolean rejected) {
        if (rejected) {
            apiRemoveInvite();
        }
    }

    private void onPermissionError(Throwable throwable) throws Exception {
        LogFacade.w(TAG, "PermissionCheckerRx, exception:" + throwable);
    }

    private void onAdsReloaded() {
        showAds();
    }

    private void startSchemeIntent(Intent intent) {
        startActivity(intent);
    }

    private void openDrawerFromInvite() {
        openDrawer();
    }

    private void openDrawerFromSelectKid() {
        openDrawer();
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void onLogoutConfirmed(String confirm) {
        localLogout();
    }

    private void showMemoriesTutorialDeferred() {
        showMemoriesTutorial();
    }

    private static Unit loadBannerSide(AdEvents.BannerSideCallback bannerCallback) {
        AdEvents.getInstance().apiGetBannerSide(bannerCallback);
        return null;
    }

    /**
     * Deletes this device's server registration first. Either outcome continues to
     * revokeTokenAndLogout, so local logout happens even without a network.
     */
    private void localLogout() {
        MyApp.mApiService.device_del(MyApp.mDeviceId).enqueue(new ApiCallback<ResponseBody>(this) {
            @Override
            public boolean onSuccess(ResponseBody responseModel, Response<ResponseBody> response, Call<ResponseBody> call) {
                MainActivity.this.revokeTokenAndLogout();
                return false;
            }

            @Override
            public boolean onFailure(ApiError<ResponseBody> error) {
                MainActivity.this.revokeTokenAndLogout();
                return true;
            }
        });
    }

    private void closeDrawerAnimated() {
        closeDrawer(true);
    }

    private void onInitDone() {
    }

    /**
     * Returns null for positions past the last tab.
     */
    private String getMenuLabel(int position) {
        return mAdapter.getLabel(position);
    }

    /**
     * Both outcomes refresh the UI and close the progress indicator.
     */
    public void apiGetinfo() {
        LoginModel.getAllInfo(this, true, true, false, new iLogin<Intent>() {
            @Override
            public void onFail(Object error) {
                updateUI();
                closeProgress();
            }

            @Override
            public void onSuccess(Intent intent) {
                updateUI();
                closeProgress();
            }
        });
    }

    @Override
    public String getTrackScreenName() {
        return "Main Menu";
    }

    public void init_tabView() {
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void openAddRole(@NotNull Role role) {
        startSearchActivityForAddRole(role);
    }

    public void setOnLorsaLioListener(OnLorsaLioListener onLorsaLioListener) {
        this.onLorsaLioListener = onLorsaLioListener;
    }

    /**
     * Posted, so the tutorial starts after the current click handling and fragment refresh have
     * finished.
     */
    public void showViewMemoriesGuide() {
        new Handler(Looper.getMainLooper()).post(this::showMemoriesTutorialDeferred);
    }

    public int tabMenuCount() {
        return null == mAdapter ? 0 : mAdapter.getCount();
    }

    /**
     * Outcomes that startTalsaroQRSchema reports back for a memories link.
     */
    interface QrSchemaCallback {
        void onFailNotFound();

        void onFailNotPermission();

        void onOnlyReadPost(Class<?> activityClass);

        void onSuccess(Role role, Class<?> activityClass);
    }

    /**
     * Grid adapter over AppSchemaRouter's side-menu items. apiCenterList calls init again after a
     * country change to reload them.
     */
    public class SideMenuAdapter extends BaseAdapter {
        List<SideMenuItem> menuItems;

        public SideMenuAdapter() {
            init();
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {
            if (v == null) {
                v = getLayoutInflater().inflate(R.layout.item_sidebar_menu, null);
                v.setTag(R.id.imgIcon, v.findViewById(R.id.imgIcon));
                v.setTag(R.id.lblMenuName, v.findViewById(R.id.lblMenuName));
                v.setTag(R.id.imgNew, v.findViewById(R.id.imgNew));
            }
            final SideMenuItem data = getItem(position);
            if (data != null) {
                ImageView imgIcon = (ImageView) v.getTag(R.id.imgIcon);
                ImageView imgNew = (ImageView) v.getTag(R.id.imgNew);
                TextView lblMenuName = (TextView) v.findViewById(R.id.lblMenuName);

                if (StringUtils.isNotNull(data.label))
                    lblMenuName.setText(data.label);
                if (data.icon > 0) {
                    imgIcon.setImageResource(data.icon);
                }

                // Key 104 keeps its cell but makes both label and icon invisible.
                lblMenuName.setVisibility(data.key == 104 ? View.INVISIBLE : View.VISIBLE);
                imgIcon.setVisibility(data.key != 104 ? View.VISIBLE : View.INVISIBLE);
                imgNew.setVisibility(!data.badge ? View.GONE : View.VISIBLE);
                // The row's plain tag is set to the item, which onItemClick reads back as a
                // SideMenuItem.
                v.setTag(data);
            }

            return v;
        }

        @Override
        public SideMenuItem getItem(int position) {
            // Returns null only for an empty or missing list; otherwise the position is used
            // without a bounds check.
            if (getCount() > 0) {
                return menuItems.get(position);
            }
            return null;
        }

        @Override
        public int getCount() {
            return menuItems == null ? 0 : menuItems.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void init() {
            menuItems = AppSchemaRouter.getInstance().getSideMenuItems();
        }
    }

    /**
     * Implemented by tab fragments. The activity forwards resume, back, result, refresh and
     * scroll-to-top events to whichever one is current.
     */
    public interface MainEventListener {
        void notifyBannerDataChanged();

        void notifyDataChanged();

        void onActivityResult(int op, int result, Intent data);

        boolean onMainBackPressed();

        void onResumeFragment();

        void scrollToTop();
    }

    /**
     * Four parallel lists indexed by tab position; addFragment appends to all of them, so one
     * index addresses a tab's fragment, title, icon and label.
     */
    public class TabPagerAdapter extends androidx.fragment.app.h0_2 {
        public Drawable icon;
        private final List<BaseMainFragment> fragments = new ArrayList<BaseMainFragment>();
        private final List<String> titles = new ArrayList<String>();
        private final List<Drawable> icons = new ArrayList<Drawable>();
        private final List<String> labels = new ArrayList<>();

        public TabPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager, 1);
        }

        public void addFragment(BaseMainFragment fragment, String title, Drawable icon, String label) {
            fragments.add(fragment);
            titles.add(title);
            icons.add(icon);
            labels.add(label);
        }

        public void clear() {
            fragments.clear();
            titles.clear();
        }

        public Drawable getIcon(int position) {
            if (position >= icons.size())
                return null;
            return icons.get(position);
        }

        public String getLabel(int position) {
            if (position < labels.size())
                return labels.get(position);
            return null;
        }

        @Override
        public BaseMainFragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Fragments still in the list keep their index. Others report POSITION_NONE, which makes
         * the pager drop them on the next notifyDataSetChanged.
         */
        @Override
        public int getItemPosition(Object object) {
            int idx = fragments.indexOf(object);
            return idx > -1 ? idx : POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Rows show thumbnail, name, birth month and day, and a countdown. A birthday today reads
     * "today" on a tinted background.
     */
    private static class BirthdayListAdapter extends BaseAdapter {
        /**
         * Fixed when the adapter is created, at midnight, because it is parsed back from today's
         * date string.
         */
        private final Calendar today = DateUtils.getCalendar(DateUtils.getCurrentDateString(), "yyyy-MM-dd");
        private final Activity activity;
        private final ArrayList<ChildModel> children;

        BirthdayListAdapter(Activity activity, ArrayList<ChildModel> children) {
            this.activity = activity;
            this.children = children;
        }

        /**
         * Moves the birth date into this year, or into next year if it has already passed. The
         * millisecond gap is converted by setting a Calendar that many milliseconds after the
         * epoch and taking its day of month minus one. A null date gives 0.
         */
        private int getDaysUntilBirthday(Calendar birthdayCal) {

            if (null == birthdayCal)
                return 0;

            int thisYear = today.get(Calendar.YEAR);

            Calendar to = DateUtils.getCalendar(DateUtils.format(birthdayCal.getTime(), "yyyy-MM-dd"), "yyyy-MM-dd");
            to.set(Calendar.YEAR, thisYear);

            // Both values fall at midnight, so a birthday today is equal rather than earlier and
            // stays in this year, giving a zero gap.
            if (today.getTimeInMillis() > to.getTimeInMillis())
                to.set(Calendar.YEAR, thisYear + 1);

            long gap = to.getTimeInMillis() - today.getTimeInMillis();

            Calendar calGap = Calendar.getInstance();
            calGap.setTimeInMillis(gap);

            int dDay = calGap.get(Calendar.DAY_OF_MONTH) - 1;

            LogFacade.v("BirthdayListAdapter", "gap:" + gap + ", dDay:" + dDay);

            return dDay;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = activity.getLayoutInflater().inflate(R.layout.item_baby_birthday, parent, false);

                view.setTag(R.id.imgThumb, view.findViewById(R.id.imgThumb));
                view.setTag(R.id.lblName, view.findViewById(R.id.lblName));
                view.setTag(R.id.lblDate, view.findViewById(R.id.lblDate));
            }

            ChildModel item = children.get(position);
            if (item != null && !activity.isFinishing() && !activity.isDestroyed()) {
                ImageView imgThumb = (ImageView) view.getTag(R.id.imgThumb);

                ImageInfo imageInfo = item.picture;
                String thumbUrl = imageInfo != null ? imageInfo.getThumbnailUrl() : null;

                ImageLoader.with(view.getContext()).load(thumbUrl).apply(ImageOptions.getDIOThumbChild()).into(imgThumb);

                ((TextView) view.getTag(R.id.lblName)).setText(item.name);

                Calendar birthday = DateUtils.getCalendar(item.date_birth, "yyyy-MM-dd");
                int dDay = getDaysUntilBirthday(birthday);
                TextView lblDate = (TextView) view.getTag(R.id.lblDate);
                lblDate.setText(
                        DateUtils.format(birthday, activity.getString(R.string.date_long_Md))
                                + " "
                                + (dDay == 0 ? activity.getString(R.string.today) : activity.getString(R.string.d_day_x, Integer.valueOf(dDay))));
                // The tinted background is kept only for a countdown of 0; a recycled row gets
                // white again otherwise.
                view.setBackgroundColor(dDay == 0 ? 0xFFFFF2F2 : 0xFFFFFFFF);
            }
            return view;
        }

        @Override
        public int getCount() {
            return children.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
