/*
 * Shows a list of string options in a rounded panel, each row a title with a checkbox, and tracks
 * which one is selected. The constructor stores the items, the initial position and the caller's
 * listener, and prepares the background. onCreate then builds the layout through
 * createContentView. The inner OptionAdapter reads the shared selectedPosition when binding rows.
 * The row click handler updates that field, refreshes the rows and then forwards the click to the
 * caller's listener.
 */
package com.igaworks.ssp.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.igaworks.ssp.common.util.DensityUtil;
import com.igaworks.ssp.common.util.TextStyler;

import java.util.ArrayList;
import java.util.List;

/**
 * 옵션 목록 선택 팝업
 */
public class OptionsDialog extends Dialog {
    private Context context;
    private ArrayList<String> items;
    private OptionAdapter adapter;
    private AdapterView.OnItemClickListener itemClickListener;

    /**
     * Index of the checked row, where -1 marks the first row as checked; rows are rebound from
     * this value whenever it changes.
     */
    private int selectedPosition;

    /**
     * Built once in the constructor and set as the list's background.
     */
    private GradientDrawable background; // 배경 Drawable

    /**
     * items may be null, which the adapter treats as an empty list; themeResId is passed straight
     * to Dialog.
     */
    public OptionsDialog(Context context, int themeResId, ArrayList<String> items, int selectedPosition, boolean isSlider, AdapterView.OnItemClickListener itemClickListener) {
        super(context, themeResId);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Value 2 is FLAG_DIM_BEHIND, so the content behind the dialog is dimmed by dimAmount 0.6.
        layoutParams.flags = 2;
        layoutParams.dimAmount = 0.6f;
        getWindow().setAttributes(layoutParams);
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
        this.selectedPosition = selectedPosition;

        // Both gradient stops are the same color, so the drawable paints one solid fill with 6dp
        // corners.
        background = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-1, -1});
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(DensityUtil.dpToPx(context, 6));
        background.setGradientType(GradientDrawable.LINEAR_GRADIENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter and list exist only from this point, not after the constructor alone.
        View contentView = createContentView();
        setContentView(contentView);
    }

    /**
     * 컨텐츠 뷰(리스트뷰) 생성
     */
    private View createContentView() {
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        // Width is fixed at 300dp, and height -2 wraps the list.
        AbsListView.LayoutParams listLp = new AbsListView.LayoutParams(DensityUtil.dpToPx(context, 300), -2);
        ll.setLayoutParams(listLp);
        ll.setGravity(Gravity.CENTER);

        // ListView (컨텐츠 영역)
        final ListView listView = new ListView(context);
        LinearLayout.LayoutParams lvLp = new LinearLayout.LayoutParams(DensityUtil.dpToPx(context, 300), LinearLayout.LayoutParams.WRAP_CONTENT);
        listView.setLayoutParams(lvLp);

        // Adapter
        adapter = new OptionAdapter(context, items);

        listView.setAdapter(adapter);
        listView.setDivider(new ColorDrawable(0xffced4da));
        listView.setDividerHeight(1);
        listView.setPadding(DensityUtil.dpToPx(context, 20), DensityUtil.dpToPx(context, 6), DensityUtil.dpToPx(context, 20), DensityUtil.dpToPx(context, 6));
        listView.setBackgroundDrawable(background);
        listView.setVerticalScrollBarEnabled(false);

        // A transparent selector hides the press highlight, so the checkbox alone shows the
        // selection.
        listView.setSelector(new ColorDrawable(0));

        // 리스트 높이가 215dp 이상이면 높이를 215dp로 제한
        listView.post(new Runnable() {
            @Override
            public void run() {
                if ((listView != null) && (listView.getHeight() >= DensityUtil.dpToPx(context, 215))) {
                    LinearLayout.LayoutParams listLp = new LinearLayout.LayoutParams(DensityUtil.dpToPx(context, 300), DensityUtil.dpToPx(context, 215));
                    listView.setLayoutParams(listLp);
                }
            }
        });
        // notifyDataSetInvalidated rebinds every visible row so the checkmark moves; the dialog
        // stays open after a click.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (adapter != null) {
                    selectedPosition = position;
                    adapter.notifyDataSetInvalidated();
                }

                if (itemClickListener != null) {
                    itemClickListener.onItemClick(parent, view, position, id);
                }
            }
        });

        // Scrolls to the preset row; 0 is already at the top, and -1 leaves the list at the top.
        if (selectedPosition > 0) {
            listView.setSelection(selectedPosition);
        }
        ll.addView(listView);
        return ll;
    }


    /**
     * Binds each name to a reusable row view, taking the checked state from the enclosing dialog's
     * selectedPosition.
     */
    public class OptionAdapter extends BaseAdapter {
        private Context ctx;
        private List<String> names;

        public OptionAdapter(Context context, List<String> names) {
            this.ctx = context;
            this.names = names;
        }


        @Override
        public int getCount() {
            // A null list counts as empty, so no rows are built.
            return (this.names == null) ? 0 : this.names.size();
        }


        @Override
        public Object getItem(int position) {
            // getItem returns null and getItemId returns 0 for every row, so the caller's click
            // listener gets id 0 and must rely on position.
            return null;
        }


        @Override
        public long getItemId(int position) {
            return 0L;
        }

        /**
         * Rows are built only when convertView is null; otherwise the title and checkbox are found
         * again by the ids 0 and 1 set below, so those ids must stay in step.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView title = null;
            LinearLayout linearLayout = null;
            CheckBoxView checkBoxView = null;
            if (convertView == null) {

                linearLayout = new LinearLayout(ctx);
                // Each row is full width and 40dp tall, with the title taking the remaining width
                // beside a 16dp checkbox.
                AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(-1, DensityUtil.dpToPx(ctx, 40));
                linearLayout.setLayoutParams(layoutParams);
                linearLayout.setGravity(Gravity.CENTER_VERTICAL);

                title = new TextView(ctx);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                lp.rightMargin = DensityUtil.dpToPx(ctx, 20);
                title.setLayoutParams(lp);
                title.setGravity(Gravity.CENTER_VERTICAL);
                title.setId(0);

                checkBoxView = new CheckBoxView(ctx);
                checkBoxView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dpToPx(ctx, 16), DensityUtil.dpToPx(ctx, 16)));
                checkBoxView.setPadding(DensityUtil.dpToPx(ctx, 3), DensityUtil.dpToPx(ctx, 3), DensityUtil.dpToPx(ctx, 3), DensityUtil.dpToPx(ctx, 3));
                checkBoxView.setId(1);

                linearLayout.addView(title);
                linearLayout.addView(checkBoxView);

            } else {
                linearLayout = (LinearLayout) convertView;
                title = (TextView) linearLayout.findViewById(0);
                checkBoxView = (CheckBoxView) linearLayout.findViewById(1);
            }

            // Runs on every call, including for recycled rows, so a row never keeps a previous
            // item's text; long names are cut with an ellipsis at the end.
            TextStyler.applyText(title, this.names.get(position), 13, 0xff495057, null, 0, 1, TextUtils.TruncateAt.END, false);

            // 선택 위치가 -1이면 첫 항목을 선택된 것으로 표시
            if (selectedPosition == -1) {
                if (position == 0) {
                    checkBoxView.setChecked(true);
                } else {
                    checkBoxView.setChecked(false);
                }
            } else if (selectedPosition == position) {
                checkBoxView.setChecked(true);
            } else {
                checkBoxView.setChecked(false);
            }
            return linearLayout;
        }
    }
}
