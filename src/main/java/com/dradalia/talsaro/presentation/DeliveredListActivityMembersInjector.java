package com.dradalia.talsaro.presentation;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.NoticeRepository;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.NoticeParentListUseCase;

/**
 * Sets the delivered list activity's four dependencies from providers.
 */
public final class DeliveredListActivityMembersInjector implements yd.b_2<DeliveredListActivity> {
    public final Kg.a_2<CenterCache> centerInfoRepository;
    public final Kg.a_2<NoticeParentListUseCase> getNoticeParentListAllUseCase;
    public final Kg.a_2<NoticeRepository> noticeRepository;
    public final Kg.a_2<UserRoleState> roleInfoRepository;

    /**
     * Parameter order differs from field declaration order; create and callers must follow this
     * order.
     */
    public DeliveredListActivityMembersInjector(Kg.a_2<NoticeParentListUseCase> getNoticeParentListAllUseCase, Kg.a_2<NoticeRepository> noticeRepository, Kg.a_2<CenterCache> centerInfoRepository, Kg.a_2<UserRoleState> roleInfoRepository) {
        this.getNoticeParentListAllUseCase = getNoticeParentListAllUseCase;
        this.noticeRepository = noticeRepository;
        this.centerInfoRepository = centerInfoRepository;
        this.roleInfoRepository = roleInfoRepository;
    }

    public static yd.b_2<DeliveredListActivity> create(Kg.a_2<NoticeParentListUseCase> getNoticeParentListAllUseCase, Kg.a_2<NoticeRepository> noticeRepository, Kg.a_2<CenterCache> centerInfoRepository, Kg.a_2<UserRoleState> roleInfoRepository) {
        return new DeliveredListActivityMembersInjector(getNoticeParentListAllUseCase, noticeRepository, centerInfoRepository, roleInfoRepository);
    }

    /**
     * Writes a CenterCache into the centerInfoRepository field.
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

    /**
     * Writes a UserRoleState into the roleInfoRepository field.
     */
    public static void injectRoleInfoRepository(DeliveredListActivity deliveredListActivity, UserRoleState userRoleState) {
        deliveredListActivity.roleInfoRepository = userRoleState;
    }

    @Override // yd.b_2
    public void injectMembers(DeliveredListActivity deliveredListActivity) {
        injectGetNoticeParentListAllUseCase(deliveredListActivity, this.getNoticeParentListAllUseCase.get());
        injectNoticeRepository(deliveredListActivity, this.noticeRepository.get());
        injectCenterInfoRepository(deliveredListActivity, this.centerInfoRepository.get());
        injectRoleInfoRepository(deliveredListActivity, this.roleInfoRepository.get());
    }
}
