/*
 * Fills the delivered-list screen's four dependency fields from Dagger providers. The constructor,
 * or create, keeps one provider per dependency. injectMembers then asks each provider for an
 * instance and writes it through the matching static inject method, in the order use case, notice
 * repository, center cache, role state. Each static method assigns only its own field and can be
 * called alone.
 */
package com.dradalia.talsaro.presentation;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.NoticeRepository;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.NoticeParentListUseCase;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class DeliveredListActivityMembersInjector implements MembersInjector<DeliveredListActivity> {
    /**
     * The fields hold providers, not instances, so nothing is fetched until injectMembers runs,
     * and each run calls get again.
     */
    public final Provider<CenterCache> centerInfoRepository;
    public final Provider<NoticeParentListUseCase> getNoticeParentListAllUseCase;
    public final Provider<NoticeRepository> noticeRepository;
    public final Provider<UserRoleState> roleInfoRepository;

    /**
     * Parameter order differs from field declaration order; create forwards its arguments in this
     * same order, so the two signatures must stay in step.
     */
    public DeliveredListActivityMembersInjector(Provider<NoticeParentListUseCase> getNoticeParentListAllUseCase, Provider<NoticeRepository> noticeRepository, Provider<CenterCache> centerInfoRepository, Provider<UserRoleState> roleInfoRepository) {
        this.getNoticeParentListAllUseCase = getNoticeParentListAllUseCase;
        this.noticeRepository = noticeRepository;
        this.centerInfoRepository = centerInfoRepository;
        this.roleInfoRepository = roleInfoRepository;
    }

    public static MembersInjector<DeliveredListActivity> create(Provider<NoticeParentListUseCase> getNoticeParentListAllUseCase, Provider<NoticeRepository> noticeRepository, Provider<CenterCache> centerInfoRepository, Provider<UserRoleState> roleInfoRepository) {
        return new DeliveredListActivityMembersInjector(getNoticeParentListAllUseCase, noticeRepository, centerInfoRepository, roleInfoRepository);
    }

    /**
     * Plain assignment with no check, so whatever is passed, null included, replaces the
     * activity's current value.
     */
    public static void injectCenterInfoRepository(DeliveredListActivity deliveredListActivity, CenterCache centerInfoCache) {
        deliveredListActivity.centerInfoRepository = centerInfoCache;
    }

    public static void injectGetNoticeParentListAllUseCase(DeliveredListActivity deliveredListActivity, NoticeParentListUseCase noticeParentListUseCase) {
        deliveredListActivity.getNoticeParentListAllUseCase = noticeParentListUseCase;
    }

    public static void injectNoticeRepository(DeliveredListActivity deliveredListActivity, NoticeRepository noticeRepository) {
        deliveredListActivity.noticeRepository = noticeRepository;
    }

    public static void injectRoleInfoRepository(DeliveredListActivity deliveredListActivity, UserRoleState userRoleState) {
        deliveredListActivity.roleInfoRepository = userRoleState;
    }

    @Override // MembersInjector
    public void injectMembers(DeliveredListActivity deliveredListActivity) {
        injectGetNoticeParentListAllUseCase(deliveredListActivity, this.getNoticeParentListAllUseCase.get());
        injectNoticeRepository(deliveredListActivity, this.noticeRepository.get());
        injectCenterInfoRepository(deliveredListActivity, this.centerInfoRepository.get());
        injectRoleInfoRepository(deliveredListActivity, this.roleInfoRepository.get());
    }
}
