/*
 * Lists the children whose ids arrive as a long list in the "children" intent extra, looking each
 * id up among the session's enrollments. Ids with no enrollment become placeholder rows named with
 * the discharged-child string, and they are placed after every matched child. The adapter gathers
 * rows through addChild and passes them to the base list adapter in a single swap from init. Each
 * row is then drawn by DeliveredChildViewHolder. The header shows how many ids were passed and
 * hides the send-notification label, and pull-to-refresh calls reload, then stops the spinner.
 */
package com.dradalia.talsaro;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.classnote.android.release.R;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel;
import com.dradalia.talsaro.widget.WrapLinearLayoutManager;

import adapter.BaseListAdapter;

import session.UserSession;

import java.util.ArrayList;
import java.util.List;

import util.ImageOptions;
import util.IntentUtils;
import util.StringHelper;

public class DeliveredAlbumListActivity extends BaseActivity2 implements View.OnClickListener {
    public Toolbar toolbar;
    public TextView lblUnCompletedCount;
    public TextView lblSendNotification;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout mSwipeRefresh;

    public WrapLinearLayoutManager linearLayoutManager;
    public DeliveredChildAdapter deliveredChildAdater;
    /**
     * Ids in intent order, or null when the extra is absent.
     */
    public ArrayList<Long> mDeliveredChildren;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sending_notification);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        lblUnCompletedCount = (TextView) findViewById(R.id.lblUnCompletedCount);
        lblSendNotification = (TextView) findViewById(R.id.lblSendNotification);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mSwipeRefresh = (SwipeRefreshLayout) findViewById(R.id.mSwipeRefresh);

        updateUIToolbar(toolbar, R.string.delivered_child_list);

        // May be null when the extra is absent; the loop below and the count label at the end of
        // onCreate guard for that.
        mDeliveredChildren = IntentUtils.getLongArrayList(getIntent(), "children");

        // The activity doubles as the row click listener, and no long-click listener is given.
        deliveredChildAdater = new DeliveredChildAdapter(ChildModel.class, this, this, null, recyclerView);
        linearLayoutManager = new WrapLinearLayoutManager(this);

        // Draws a gray divider drawable between rows in the vertical list.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getCompatDrawable( R.drawable.line_divider_gray1));
        recyclerView.addItemDecoration(dividerItemDecoration);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(deliveredChildAdater);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.hasFixedSize();

        mSwipeRefresh.setOnRefreshListener(() -> {
            refresh();
        });

        // Matched children are added as found while unmatched ids wait in a side list. For ids [5,
        // 9, 7] where only 9 has no enrollment, the rows read 5, 7, then the placeholder for 9.
        if (mDeliveredChildren != null && !mDeliveredChildren.isEmpty()) {
            List<EnrollmentModel> discharged = new ArrayList<>();

            for (long childId : mDeliveredChildren) {
                EnrollmentModel enrollment = UserSession.getEnrollMentByNo(childId);
                if (enrollment == null) {
                    // The placeholder keeps the id, so each passed id still yields exactly one
                    // row.
                    enrollment = new EnrollmentModel();
                    enrollment.setId(childId);
                    enrollment.child_name = getString(R.string.discharged_child);

                    discharged.add(enrollment);
                    continue;
                }

                deliveredChildAdater.addChild(enrollment);
            }

            for (EnrollmentModel diemodel : discharged)
                deliveredChildAdater.addChild(diemodel);

            // addChild only fills the adapter's local list, and nothing reaches the base adapter
            // until this call.
            deliveredChildAdater.init();
        }
        lblSendNotification.setVisibility(View.GONE);
        // Counts every passed id, placeholders included: three ids give 3 even if one was
        // discharged, and a missing extra gives 0.
        lblUnCompletedCount.setText(getString(R.string.count_of_persons3, mDeliveredChildren == null ? 0 : mDeliveredChildren.size()));
    }

    /**
     * Clears the refreshing indicator right after reload returns, since reload does its work
     * synchronously, if any.
     */
    private void refresh() {
        reload();
        mSwipeRefresh.setRefreshing(false);
    }

    public void reload() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Adapter that is filled once through addChild and then published with init.
     */
    public class DeliveredChildAdapter extends BaseListAdapter<ChildModel> {
        /**
         * Enrollment rows in display order, filled before init is called.
         */
        private List<EnrollmentModel> enrollments = new ArrayList<>();

        public DeliveredChildAdapter(Class<ChildModel> aClass, Activity activity, View.OnClickListener onClickListener, View.OnLongClickListener onLongClickListener, RecyclerView recyclerView) {
            super(aClass, activity, onClickListener, onLongClickListener, recyclerView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Type 0 is the row type built by onCreateViewHolder, and other types get no binding
            // here.
            if (getItemViewType(position) == 0) {
                DeliveredChildViewHolder viewHolder = (DeliveredChildViewHolder) holder;
                // Each base-adapter item wraps an EnrollmentModel, which is unwrapped and cast
                // before binding.
                EnrollmentModel item = (EnrollmentModel) items.get(position).getObject();

                viewHolder.bind(item);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Only type 0 gets the notify-item layout, and every other type is delegated to the
            // base adapter.
            if (viewType == 0) {
                View view = getLayoutInflater().inflate(R.layout.item_choose_to_notify, parent, false);
                return new DeliveredChildViewHolder(view, clickListener);
            }
            return super.onCreateViewHolder(parent, viewType);
        }

        /**
         * Contents count as equal when the parent names match, and no other field is compared.
         */
        @Override
        public boolean areContentsTheSame(ChildModel oldItem, ChildModel newItem) {
            return oldItem.getParentName().equals(newItem.getParentName());
        }

        @Override
        public boolean areItemsTheSame(ChildModel oldItem, ChildModel newItem) {
            // Items are the same entry when their ids match.
            return oldItem.getId() == newItem.getId();
        }

        public void addChild(EnrollmentModel enrollment) {
            enrollments.add(enrollment);
        }

        @Override
        public int getItemCount() {
            // The row count is the size of the list built by addChild.
            return enrollments.size();
        }

        public void init() {
            // Hands the collected enrollments to the base adapter's swap.
            this.swap(enrollments);
        }
    }

    /**
     * Holds the views of one child row and fills them from an EnrollmentModel.
     */
    public class DeliveredChildViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout rootView;

        public View layoutParentClass;
        public View verticalDivider;
        public View viewBlur;

        public ImageView imgCheck;
        public TextView lblKidName;
        public TextView lblParentName;
        public TextView lblClassName;

        public ImageView imgKidPhoto;


        public DeliveredChildViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);

            rootView = (FrameLayout) itemView.findViewById(R.id.rootView);

            layoutParentClass = itemView.findViewById(R.id.layoutParentClass);
            verticalDivider = itemView.findViewById(R.id.verticalDivider);
            viewBlur = itemView.findViewById(R.id.viewBlur);

            imgCheck = (ImageView) itemView.findViewById(R.id.imgCheck);
            lblKidName = (TextView) itemView.findViewById(R.id.lblKidName);
            lblParentName = (TextView) itemView.findViewById(R.id.lblParentName);
            lblClassName = (TextView) itemView.findViewById(R.id.lblClassName);
            imgKidPhoto = (ImageView) itemView.findViewById(R.id.imgKidPhoto);

            // Taps anywhere on the row go to the listener passed in, which is the activity.
            rootView.setOnClickListener(listener);
        }

        /**
         * Limits the parent name to half the container width. A 300 px name in a 400 px container
         * is capped at 200 px, while a 150 px name is left alone.
         */
        private void adjustParentNameWidth() {
            int width1 = lblParentName.getMeasuredWidth();
            int width2 = layoutParentClass.getMeasuredWidth() / 2;

            if (width2 < width1) {
                lblParentName.setMaxWidth(width2);
            }
        }

        void bind(EnrollmentModel item) {
            lblKidName.setText(item.child_name);
            // The check mark is hidden on every row, since this list does no selection.
            imgCheck.setVisibility(View.GONE);

            // In single-class mode the parent name is shown through a format string, and the class
            // label and its divider are hidden.
            if (UserSession.getAttributesCenter().getUseSingleClass()) {
                lblParentName.setText(getString(R.string.talsaro_parent_name, item.parent_name));
                lblClassName.setVisibility(View.GONE);
                verticalDivider.setVisibility(View.GONE);
            } else {
                lblParentName.setText(item.parent_name);
                lblClassName.setText(item.class_name);
            }

            // Stays null when the child has no picture, and that null is passed to Glide as is.
            String thumbPath = null;
            if (item.child_picture != null) {
                ImageInfo info = item.child_picture;
                thumbPath = info.getThumbnailUrl();
            }

            // Visibility is set on every bind, so a reused holder does not keep the state its
            // previous child left.
            if (StringHelper.isNull(item.parent_name)) {
                lblParentName.setVisibility(View.GONE);
            } else {
                lblParentName.setVisibility(View.VISIBLE);
            }

            Glide.with(getApplicationContext()).load(thumbPath).apply(ImageOptions.getDIOThumbChild()).into(imgKidPhoto);

            // Posted so that it runs after layout, when both measured widths are set.
            layoutParentClass.post(this::adjustParentNameWidth);

            // The parent/class block is hidden only when both the parent name and the class name
            // are empty.
            if (StringHelper.isNull(item.parent_name) && StringHelper.isNull(item.class_name))
                layoutParentClass.setVisibility(View.GONE);
            else layoutParentClass.setVisibility(View.VISIBLE);
        }
    }
}
