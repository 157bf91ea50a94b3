/*
 * Holds the views of the answer result popup. It builds itself either by inflating its layout or
 * by binding to a root that is already inflated. Every inflate path ends in bind, which checks
 * each required child by id in a fixed order and throws on the first one that is absent. The root
 * view also serves as the popup container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.ads.custom.BenefitQuestionResultToastView;

import pl.droidsonroids.gif.GifImageView;

public final class BenefitQuestionAnswerResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final GifImageView gifIvAnswerResult;

    @NonNull
    public final ConstraintLayout layoutPopup;

    @NonNull
    public final AppCompatTextView tvAnswerResultDescription;

    @NonNull
    public final BenefitQuestionResultToastView viewAnswerResultMessage;

    public BenefitQuestionAnswerResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull GifImageView gifIvAnswerResult, @NonNull ConstraintLayout layoutPopup,
            @NonNull AppCompatTextView tvAnswerResultDescription,
            @NonNull BenefitQuestionResultToastView viewAnswerResultMessage) {
        this.rootView = rootView;
        this.gifIvAnswerResult = gifIvAnswerResult;
        this.layoutPopup = layoutPopup;
        this.tvAnswerResultDescription = tvAnswerResultDescription;
        this.viewAnswerResultMessage = viewAnswerResultMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BenefitQuestionAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params derived from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BenefitQuestionAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that layout params are generated for the root; attaching
        // happens separately below. With attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(LayoutResourceIds.layout_benefit_question_answer_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BenefitQuestionAnswerResultBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = ViewIds.gif_iv_answer_result;
            GifImageView gifIvAnswerResult = ViewBindings.findChildViewById(rootView, id);
            if (gifIvAnswerResult == null) {
                break missingId;
            }

            // This one is not looked up by id. The popup field is the root itself, so layoutPopup
            // and rootView hold the same object.
            ConstraintLayout layoutPopup = (ConstraintLayout) rootView;

            id = ViewIds.tv_answer_result_description;
            AppCompatTextView tvAnswerResultDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerResultDescription == null) {
                break missingId;
            }

            id = ViewIds.view_answer_result_message;
            BenefitQuestionResultToastView viewAnswerResultMessage = ViewBindings.findChildViewById(rootView, id);
            if (viewAnswerResultMessage == null) {
                break missingId;
            }

            return new BenefitQuestionAnswerResultBinding((ConstraintLayout) rootView,
                    gifIvAnswerResult, layoutPopup, tvAnswerResultDescription,
                    viewAnswerResultMessage);
        }
        // Reached only through a break, while id still holds the child that was not found. For
        // example, if the description text view is missing, id is tv_answer_result_description and
        // that resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
