/*
 * Function0 whose invoke either builds a description string or runs an action. The kind field
 * picks the branch and value holds the object that branch reads. Kinds 0 to 4 format upload,
 * version, report, birthday or file-info data. Kind 5 runs a wrapped Function0 and returns Unit.
 * Any other kind returns the user id from a RoleUseCaseImpl's member repository.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.model.common.FileInfo;
import com.talsaro.data.model.kage.KageFileDto;
import com.talsaro.data.model.version.VersionGroupModel;
import com.talsaro.data.repository.MemberInfoRepositoryImpl;

import community.model.CommunityReportTypeModel;
import text.StringConcat;
import util.StringHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredLogSupplier implements Function0 {
    public final int kind;
    public final Object value;

    public DeferredLogSupplier(Object value, int i) {
        this.kind = i;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Each branch casts value to its own type, so value must match kind or invoke throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return KageFileUploadUseCaseImpl$sendTask$2.completeLog((KageFileDto) this.value);
            case 1:
                VersionGroupModel result = (VersionGroupModel) this.value;
                return "fetchVersionInfo, value:" + result;
            case 2:
                List<CommunityReportTypeModel> result2 = (List) this.value;
                return "fetchCommunityReports, value:" + result2;
            case 3:
                ChildrenBirthdaySource state = (ChildrenBirthdaySource) this.value;
                return HashUtils.formatCounts(state.childrenToRemind.size(), state.childrenOnBirthday.size(), "checkChildrenBirthday, countChildrenToRemind:", ", countChildrenOnBirthday:");
            case 4:
                FileInfo fileInfo = (FileInfo) this.value;
                // Gives SUCCESS with the access key when StringHelper reports it is not null, and
                // FAIL otherwise.
                return StringConcat.concat("updateStatus, ", StringHelper.isNotNull(fileInfo.access_key) ? StringConcat.concat("SUCCESS : ", fileInfo.access_key) : "FAIL");
            case 5:
                ((Function0) this.value).invoke();
                return Unit.INSTANCE;
            default:
                return ((MemberInfoRepositoryImpl) ((RoleUseCaseImpl) this.value).memberInfoRepository).getUserId();
        }
    }
}
