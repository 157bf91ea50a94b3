/*
 * Describes a positional list split into sections: which positions are headers, the section of
 * each position, the header view type, the header view and the total count.
 */
package com.dradalia.talsaro.widget;

import android.view.View;
import android.view.ViewGroup;

public interface SectionHeaderProvider {

	boolean isSectionHeader(int position);

	int getSectionForPosition(int position);

	int getSectionHeaderViewType(int position);

	View getSectionHeaderView(int position, View convertView, ViewGroup parent);

	int getCount();
}
