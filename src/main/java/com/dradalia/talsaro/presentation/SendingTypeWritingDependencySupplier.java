package com.dradalia.talsaro.presentation;

import com.talsaro.data.model.draftbox.ArchiveModel;
import com.dradalia.talsaro.TalsaroComponent;
import di.AppComponent;
import kotlin.jvm.functions.Function0;
import dagger.hilt.EntryPoints;
import upload.UploadEntryPoint;

/**
 * Supplies a log line or a dependency for SendingTypeWritingController, chosen by id.
 */
public final class SendingTypeWritingDependencySupplier implements Function0 {

    public final /* synthetic */ int $r8$classId;

    public final /* synthetic */ SendingTypeWritingController f$0;

    public /* synthetic */ SendingTypeWritingDependencySupplier(int i, SendingTypeWritingController sendingTypeWritingController) {
        this.$r8$classId = i;
        this.f$0 = sendingTypeWritingController;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int classId = this.$r8$classId;
        SendingTypeWritingController c = this.f$0;
        switch (classId) {
            case 0:
                // Null archive model yields "false", "null" and "null" in the message instead of
                // throwing.
                Object id = null;
                ArchiveModel archiveModel = c.archiveModel;
                StringBuilder sb = new StringBuilder("draftPost():");
                sb.append(((archiveModel != null ? archiveModel.is_normal : null) != null));
                sb.append(", isNormalStatus:");
                sb.append(archiveModel != null ? Boolean.valueOf(archiveModel.isNormalStatus()) : null);
                sb.append(", id:");
                if (archiveModel != null) {
                    id = archiveModel.getId();
                }
                sb.append(id);
                return sb.toString();
            case 1:
                // Cases 1 to 8 and the default all look up a component through the application
                // context, so they need the controller's activity to be attached.
                return ((TalsaroComponent) EntryPoints.get(c.activity.getApplicationContext(), WritingEntryPoint.class))
                        .getDraftBoxRepository();
            case 2:
                return ((TalsaroComponent) EntryPoints.get(c.activity.getApplicationContext(), WritingEntryPoint.class))
                        .getScheduledRepository();
            case 3:
                return ((TalsaroComponent) EntryPoints.get(c.activity.getApplicationContext(), AppComponent.class))
                        .getUserPreference();
            case 4:
                return ((TalsaroComponent) EntryPoints.get(c.activity.getApplicationContext(), AppComponent.class))
                        .getCenterInfoRepository();
            case 5:
                return ((TalsaroComponent) EntryPoints.get(c.activity.getApplicationContext(), AppComponent.class))
                        .getMemberInfoRepository();
            case 6:
                return ((TalsaroComponent) EntryPoints.get(c.activity.getApplicationContext(), AppComponent.class))
                        .getGlobalSettingRepository();
            case 7:
                return ((TalsaroComponent) EntryPoints.get(c.activity.getApplicationContext(), AppComponent.class))
                        .getRoleInfoRepository();
            case 8:
                return ((TalsaroComponent) EntryPoints.get(c.activity.getApplicationContext(), AppComponent.class))
                        .getUserRepository();
            // Any id above 8 returns the upload-data use case.
            default:
                return ((TalsaroComponent) EntryPoints.get(c.activity.getApplicationContext(), UploadEntryPoint.class))
                        .getUploadDataUseCase();
        }
    }
}
