/*
 * Routes clicks in MainActivity's sectioned role list. An item click looks up the item by section
 * and position in the role adapter and hands it, with both indices, to the view model's
 * roleItemClick. A section header click only logs.
 */
package com.dradalia.talsaro.presentation.main.screen;

import android.view.View;
import android.widget.AdapterView;

import com.dradalia.talsaro.presentation.education.LogMessageSupplier;
import com.dradalia.talsaro.widget.SectionedItemClickListener;

import logging.LazyLogFacade;

public final class RoleSelectionListener extends SectionedItemClickListener {
    public final MainActivity activity;

    public RoleSelectionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id) {
        this.activity.getViewModel().roleItemClick(this.activity.getRoleAdapter().getItem(section, position), section, position);
    }

    @Override
    public void onSectionClick(AdapterView<?> adapterView, View view, int section, long id) {
        // Logs through a deferred message supplier built from the section index and selector 4,
        // under the activity's tag.
        LazyLogFacade.d(this.activity.getTAG(), new LogMessageSupplier(section, 4));
    }
}
