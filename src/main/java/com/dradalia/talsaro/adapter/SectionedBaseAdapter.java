package com.dradalia.talsaro.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dradalia.talsaro.widget.SectionHeaderProvider;

/**
 * A list adapter made of sections: each section is one header row followed by its item rows.
 * Subclasses answer per section (getSectionCount, getCountForSection, getItemView,
 * getSectionHeaderView); this class maps a flat list position to its section and the position
 * inside it. Header rows use the view types after the item view types.
 */
public abstract class SectionedBaseAdapter extends BaseAdapter implements SectionHeaderProvider {

    private static final int HEADER_VIEW_TYPE = 0;

    public abstract Object getItem(int section, int position);

    public abstract long getItemId(int section, int position);

    public abstract int getSectionCount();

    public abstract int getCountForSection(int section);

    public abstract View getItemView(int section, int position, View convertView, ViewGroup parent);

    public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

    public int getItemViewType(int section, int position) {
        return 0;
    }

    public int getItemViewTypeCount() {
        return 1;
    }

    public int getSectionHeaderViewType(int section) {
        return HEADER_VIEW_TYPE;
    }

    public int getSectionHeaderViewTypeCount() {
        return 1;
    }

    @Override
    public final int getCount() {
        int count = 0;
        int sections = getSectionCount();
        for (int section = 0; section < sections; section++) {
            // One row for the header of each section.
            count += getCountForSection(section) + 1;
        }
        return count;
    }

    @Override
    public final Object getItem(int position) {
        return getItem(getSectionForPosition(position), getPositionInSectionForPosition(position));
    }

    @Override
    public final long getItemId(int position) {
        return getItemId(getSectionForPosition(position), getPositionInSectionForPosition(position));
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int section = getSectionForPosition(position);
        if (isSectionHeader(position)) {
            return getSectionHeaderView(section, convertView, parent);
        }
        return getItemView(section, getPositionInSectionForPosition(position), convertView, parent);
    }

    @Override
    public final int getItemViewType(int position) {
        int section = getSectionForPosition(position);
        if (isSectionHeader(position)) {
            return getItemViewTypeCount() + getSectionHeaderViewType(section);
        }
        return getItemViewType(section, getPositionInSectionForPosition(position));
    }

    @Override
    public final int getViewTypeCount() {
        return getItemViewTypeCount() + getSectionHeaderViewTypeCount();
    }

    /**
     * The section that the flat position falls in; a position past the end gives the last section.
     */
    @Override
    public final int getSectionForPosition(int position) {
        int sectionStart = 0;
        int sections = getSectionCount();
        for (int section = 0; section < sections; section++) {
            int sectionEnd = sectionStart + getCountForSection(section) + 1;
            if (position >= sectionStart && position < sectionEnd) {
                return section;
            }
            sectionStart = sectionEnd;
        }
        return Math.max(0, sections - 1);
    }

    /**
     * The item's position inside its section, or -1 for a header row.
     */
    public int getPositionInSectionForPosition(int position) {
        int sectionStart = 0;
        int sections = getSectionCount();
        for (int section = 0; section < sections; section++) {
            int sectionEnd = sectionStart + getCountForSection(section) + 1;
            if (position >= sectionStart && position < sectionEnd) {
                return position - sectionStart - 1;
            }
            sectionStart = sectionEnd;
        }
        return 0;
    }

    @Override
    public final boolean isSectionHeader(int position) {
        int sectionStart = 0;
        int sections = getSectionCount();
        for (int section = 0; section < sections; section++) {
            if (position == sectionStart) {
                return true;
            } else if (position < sectionStart) {
                return false;
            }
            sectionStart += getCountForSection(section) + 1;
        }
        return false;
    }
}
