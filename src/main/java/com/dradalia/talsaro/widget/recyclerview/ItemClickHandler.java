/*
 * One click listener shared by several holder types, with actionId choosing the branch and target
 * cast to the type that branch expects. Action 0 reports a FileItemViewHolder's layout position,
 * action 1 reports a PhotoViewHolder's binding-adapter position when an item is bound, and action
 * 2 runs target as a no-argument function. Any other id handles a survey button: it acts only when
 * the clicked view is activated, and it either resets a vote, submits the selected choices or
 * opens the survey.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.view.View;

import com.talsaro.data.model.survey.Poll;
import com.talsaro.data.model.survey.PollItem;
import com.talsaro.data.model.survey.SurveyModel;
import com.talsaro.data.repository.MyRoleRepository;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ItemClickHandler implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ItemClickHandler(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                FileItemViewHolder fileHolder = (FileItemViewHolder) this.target;
                fileHolder.onClickFile.invoke(Integer.valueOf(fileHolder.getLayoutPosition()));
                return;
            case 1:
                PhotoViewHolder photoHolder = (PhotoViewHolder) this.target;
                if (photoHolder.binding.getItem() != null) {
                    // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the
                    // holder is not bound to an adapter position, and the value is passed on
                    // without a check.
                    photoHolder.onClickPhoto.invoke(photoHolder.getBindingAdapterPosition());
                    return;
                }
                return;
            case 2:
                ((Function0) this.target).invoke();
                return;
            default:
                // Clicks on a view that is not activated are ignored.
                if (view.isActivated()) {
                    SurveyItemViewHolder surveyHolder = (SurveyItemViewHolder) this.target;
                    boolean z = surveyHolder.multipleChoice;
                    ArrayList<Integer> selectedItemNos = surveyHolder.selectedItemNos;
                    // For a multiple-choice poll in which the child currently selected in the role
                    // repository has already voted, the click clears the local selection and asks
                    // for a vote reset. The repository is resolved from the lazy value at click
                    // time.
                    if (z && surveyHolder.poll.isVoted(((MyRoleRepository) surveyHolder.userRoleLazy.getValue()).getSelectedChildNo())) {
                        selectedItemNos.clear();
                        surveyHolder.onResetVote.invoke();
                        return;
                    } else if (z) {
                        SurveyModel survey = surveyHolder.survey;
                        Poll poll = surveyHolder.poll;
                        ArrayList arrayList = new ArrayList();
                        // Selections are indices into poll.items, mapped in the order they were
                        // selected; for example, selections [2, 0] submit item 2 and then item 0.
                        // Every selection must be a valid index into poll.items.
                        for (Integer number : selectedItemNos) {
                            arrayList.add((PollItem) surveyHolder.poll.items.get(number.intValue()));
                        }
                        surveyHolder.onSubmitVote.invoke(survey, poll, arrayList);
                        return;
                    } else {
                        // Single-choice polls open the survey instead of voting here.
                        surveyHolder.onOpenSurvey.invoke(surveyHolder.survey);
                        return;
                    }
                }
                return;
        }
    }
}
