/*
 * One Function0 serves several unrelated call sites: kind picks the body, and target is cast to
 * the type that body expects. Kind 0 refreshes the reader screen when flag is set. Kinds 1 and 2
 * lift the user block on a body-temperature ViewModel's connection manager and then connect with
 * flag. Kinds 3 to 6 and the default only build log strings from target's state and flag. A target
 * of the wrong type for its kind throws ClassCastException.
 */
package com.dradalia.talsaro.autoattd.reader;

import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel;
import com.dradalia.talsaro.fragment.MainBenefitCompanion;
import com.dradalia.talsaro.fragment.MainBenefitFragment;
import com.dradalia.talsaro.fragment.PodShopFragment;
import com.dradalia.talsaro.presentation.progress.CustomProgressDialog;
import com.dradalia.talsaro.presentation.progress.CustomProgressDialogFactory;
import com.dradalia.talsaro.widget.recyclerview.BaseAdViewHolder;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class AttdManReaderActionProvider implements Function0 {
    // Selects which call site's body runs; target's type depends on it.
    public final int kind;
    public final Object target;
    /**
     * Meaning depends on kind: a gate for the refresh in kind 0, the connect argument in kinds 1
     * and 2, and a logged value otherwise.
     */
    public final boolean flag;

    /**
     * Both constructors store the same three fields and differ only in parameter order.
     */
    public AttdManReaderActionProvider(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        boolean flag = this.flag;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // With flag false, nothing changes and Unit is still returned.
                if (flag) {
                    ReaderRefreshEvent readerRefreshEvent = ReaderRefreshEvent.INSTANCE;
                    AttdManReaderViewModel attdManReaderViewModel = (AttdManReaderViewModel) target;
                    // Order: the refresh event is fired first, then the description state is
                    // reset, and only then is the data reloaded.
                    attdManReaderViewModel.fireEvent(readerRefreshEvent);
                    ((StateFlowImpl) attdManReaderViewModel.getReaderDescription()).setValue("");
                    attdManReaderViewModel.reload();
                }
                return Unit.INSTANCE;
            case 1: {
                BodyTemperatureDetailRecordViewModel detailModel = (BodyTemperatureDetailRecordViewModel) target;
                // The user block is cleared before connect is called, so connect runs with the
                // block already lifted.
                detailModel.connectionManager.setBlockedByUser(false);
                detailModel.connect(flag);
                return Unit.INSTANCE;
            }
            case 2: {
                BodyTemperatureRecordViewModel recordModel = (BodyTemperatureRecordViewModel) target;
                recordModel.connectionManager.setBlockedByUser(false);
                recordModel.connect(flag);
                return Unit.INSTANCE;
            }
            case 3: {
                MainBenefitFragment.Companion mainBenefitCompanion = MainBenefitFragment.Companion;
                return "onHiddenChanged, hidden:" + flag + ", isVisible:" + ((MainBenefitFragment) target).isVisible();
            }
            case 4:
                return "isRequireRefreshUrl() urlLoadTime:" + ((PodShopFragment) target).lastLoadTime + ", result:" + flag;
            case 5: {
                CustomProgressDialogFactory customProgressDialogFactory = CustomProgressDialog.Companion;
                CustomProgressDialog dialog = (CustomProgressDialog) target;
                return "hide : isAdded=" + dialog.isAdded() + ", isShow=" + dialog.isShow + ", isCancel=" + flag;
            }
            case 6:
                // Example: with isShown true on the holder and flag false, this returns
                // "[baseAdVieHolder] setShown isBannerShown:true, isShown:false".
                return "[baseAdVieHolder] setShown isBannerShown:" + ((BaseAdViewHolder) target).isShown + ", isShown:" + flag;
            default:
                // Any kind outside 0 to 6, including negative ones, lands here with target as a
                // File; for path /a/b and flag true the result is "deleteDir:/a/b", a tab, then
                // "result:true".
                return new StringBuilder("deleteDir:").append(((File) target).getAbsolutePath()).append("\tresult:").append(flag).toString();
        }
    }

    public AttdManReaderActionProvider(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }
}
