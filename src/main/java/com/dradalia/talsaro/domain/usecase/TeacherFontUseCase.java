package com.dradalia.talsaro.domain.usecase;

import com.talsaro.data.model.font.FontModel;

import java.io.File;
import java.util.UUID;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.k0_2;

/**
 * Downloads and selects teacher fonts; check isAllowedTeacherFont first.
 */
public interface TeacherFontUseCase {

    void prepareFontDownload();

    boolean isAllowedTeacherFont();

    k0_2 getDownloadProgress();

    /**
     * The suspend result is a UUID for the download, not the font file.
     */
    Object startFontDownloadProcess(
            FontModel selectedFont,
            boolean isFirstDownloadMode,
            Continuation<? super UUID> forCoroutineResult
    );

    void stopDownloadObserver();

    String getDownloadedFontPath(String fontName);

    boolean checkTeacherFontGuidePopupCondition();

    public File getSelectedFont();
    public String getSelectedFontCode();
    public void saveSelectedFontCode(String selectedFontCode);
    public String getFontVersion(String fontName);
    /**
     * The argument is a font version, as returned by getFontVersion.
     */
    public boolean doesExistFont(String fontVersion);
    public String getDownloadFontDirectory();
}
