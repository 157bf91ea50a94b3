/*
 * View binding for a poll detail item layout with a ConstraintLayout root and ten required child
 * views. inflate builds the view and hands it to bind. bind looks up the children one by one in
 * nested checks and constructs the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first one not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.PollItemIconView;

public final class PollDetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier imageAreaStartBarrier;

  @NonNull
  public final View imageAreaView;

  @NonNull
  public final AppCompatImageView ivVote;

  @NonNull
  public final TextView lblContent;

  @NonNull
  public final View nonImageAreaView;

  @NonNull
  public final TextView participationCountBottomTextView;

  @NonNull
  public final TextView participationCountEndTextView;

  @NonNull
  public final PollItemIconView pollItemIconView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final View vFrame;

  /**
   * Takes views already resolved by bind; the constructor performs no lookup and no null check of
   * its own.
   */
  public PollDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier imageAreaStartBarrier, @NonNull View imageAreaView,
      @NonNull AppCompatImageView ivVote, @NonNull TextView lblContent,
      @NonNull View nonImageAreaView, @NonNull TextView participationCountBottomTextView,
      @NonNull TextView participationCountEndTextView, @NonNull PollItemIconView pollItemIconView,
      @NonNull ProgressBar progressbar, @NonNull View vFrame) {
    this.rootView = rootView;
    this.imageAreaStartBarrier = imageAreaStartBarrier;
    this.imageAreaView = imageAreaView;
    this.ivVote = ivVote;
    this.lblContent = lblContent;
    this.nonImageAreaView = nonImageAreaView;
    this.participationCountBottomTextView = participationCountBottomTextView;
    this.participationCountEndTextView = participationCountEndTextView;
    this.pollItemIconView = pollItemIconView;
    this.progressbar = progressbar;
    this.vFrame = vFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout parameters while root stays
    // the inflated view. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(LayoutResourceIds.item_survey_poll_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollDetailItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was not found.
    int id;
    missingId: {
      // Every lookup first stores its id, so when the check after it fails the error reports
      // exactly that view. For example, a missing progressbar leaves id set to
      // ViewIds.progressbar.
      id = ViewIds.image_area_start_barrier;
      Barrier imageAreaStartBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (imageAreaStartBarrier != null) {
        id = ViewIds.imageAreaView;
        View imageAreaView = ViewBindings.findChildViewById(rootView, id);
        if (imageAreaView != null) {
          id = ViewIds.ivVote;
          // The casts assume each id maps to the declared widget type; a mismatch fails here with
          // a ClassCastException rather than with the missing-view error.
          AppCompatImageView ivVote = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
          if (ivVote != null) {
            id = ViewIds.lblContent;
            TextView lblContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lblContent != null) {
              id = ViewIds.nonImageAreaView;
              View nonImageAreaView = ViewBindings.findChildViewById(rootView, id);
              if (nonImageAreaView != null) {
                id = ViewIds.participation_count_bottom_text_view;
                TextView participationCountBottomTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (participationCountBottomTextView != null) {
                  id = ViewIds.participation_count_end_text_view;
                  TextView participationCountEndTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (participationCountEndTextView != null) {
                    id = ViewIds.pollItemIconView;
                    PollItemIconView pollItemIconView = (PollItemIconView) ViewBindings.findChildViewById(rootView, id);
                    if (pollItemIconView != null) {
                      id = ViewIds.progressbar;
                      ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                      if (progressbar != null) {
                        id = ViewIds.vFrame;
                        View vFrame = ViewBindings.findChildViewById(rootView, id);
                        // Only this last check breaks out explicitly. Every earlier failure falls
                        // out of its if and out of the labeled block, reaching the same throw.
                        if (vFrame == null) {
                          break missingId;
                        }

                        // The root is cast to ConstraintLayout, so the layout root must be one.
                        return new PollDetailItemBinding((ConstraintLayout) rootView,
                            imageAreaStartBarrier, imageAreaView, ivVote, lblContent, nonImageAreaView,
                            participationCountBottomTextView, participationCountEndTextView,
                            pollItemIconView, progressbar, vFrame);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id left by the failed step into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
