/*
 * Computes a lazily requested value for the notice screens, picking one of six branches by the
 * kind given at construction and reading its input from the one stored argument. Five branches
 * build log strings from an upload task, a list activity, a board model, an API failure or a raw
 * JSON string. Kind 2 instead creates a NoticeReadFragment, installs it on the read activity and
 * returns a pager adapter around it. Each branch casts the argument directly, so its runtime type
 * must match the kind.
 */
package com.dradalia.talsaro.presentation.notice;

import com.talsaro.data.model.BoardModel;
import com.talsaro.data.network.retrofit.ApiFailure;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter2;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseActivity;
import com.dradalia.talsaro.upload.FileUploadTask2;

import kotlin.jvm.functions.Function0;

import text.StringFormatter;
import util.StringHelper;

public final class NoticeMessageSupplier implements Function0 {
    public final int kind;
    public final Object argument;

    public NoticeMessageSupplier(Object obj, int i) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        Object obj4 = this.argument;
        switch (this.kind) {
            case 0:
                NoticeCompanion noticeCompanion = NoticeListActivity.Companion;
                FileUploadTask2 fileUploadTask2 = (FileUploadTask2) obj4;
                // Passes the counts of not-yet-sent and already uploaded images, with their two
                // labels, to the helper that assembles the message.
                return androidx.collection.p0_2.l(fileUploadTask2.getNotSentImageList().size(), fileUploadTask2.getUploadedImages().size(),
                        "uploadedTask, notSentImageListSize=", ", uploadedImagesSize=");
            case 1:
                NoticeListActivity noticeListActivity = (NoticeListActivity) obj4;
                return "apiFolderNameList() isNoticeItemModified:" + noticeListActivity.isNoticeItemModified + ", lastCheckedFolderId:"
                        + noticeListActivity.lastCheckedFolderId;
            case 2:
                NoticeWriteDefaultCtorMarker noticeWriteDefaultCtorMarker = NoticeReadActivity.Companion;
                NoticeReadFragment newInstance = NoticeReadFragment.Companion.newInstance();
                ReadViewPagerBaseActivity readViewPagerBaseActivity = (NoticeReadActivity) obj4;
                // setFragment stores the new fragment on the activity, and the returned adapter
                // wraps that same instance.
                readViewPagerBaseActivity.setFragment(newInstance);
                return new ReadViewPagerAdapter2(readViewPagerBaseActivity, newInstance);
            case 3:
                StringHelper stringHelper = StringHelper.INSTANCE;
                BoardModel boardModel = (BoardModel) obj4;
                // When boardModel is null, getMaskedString receives null rather than an author
                // name, so a missing model does not throw at this line.
                return StringFormatter.concat("[Success] notice_read Success. ",
                        stringHelper.getMaskedString(boardModel != null ? boardModel.getAuthorName() : null, 1));
            case 4:
                return StringFormatter.concat("[Fail] notice_read_confirm Error=", ((ApiFailure) obj4).getErrorMessage());
            // Covers kind 5 and every other value outside 0 to 4; the argument must then be a
            // String.
            default:
                NoticeDefaultsHolder noticeDefaultsHolder = NoticeWriteActivity.Companion;
                return "restoreUnsentData, jsonString:" + (String) obj4;
        }
    }
}
