package com.dradalia.talsaro.fragment;

import android.content.Intent;

import com.talsaro.domain.constants.MenuType;

import zenvitec.DefConData;
import androidx.activity.result.ActivityResultLauncher;

/**
 * Operations the host provides to its fragments. The parameters are passed through unchanged.
 */
public interface FragmentCallbacks {
    Boolean assertDoClick(MenuType menuType);
    void closeProgress();
    void showToast(String p0, Integer p1);
    void showToast(int p0, Integer p1);
    void showDialog(DefConData p0);
    void startActivity(Class<?> p0, Intent p1, ActivityResultLauncher<Intent> p2);
    /**
     * Reports an analytics event built from a category, action, label and numeric value.
     */
    void reportGaEvent(String gaCategory, String action, String label, long value);
    void reportTiaraEvent(String gaLabel, String gaAction, String tiaraSection, String gaValue);
}
