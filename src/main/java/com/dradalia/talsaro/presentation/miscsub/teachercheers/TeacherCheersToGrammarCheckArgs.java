/*
 * Navigation directions from the teacher-cheers screen to the grammar-check screen, carrying the
 * content and fromActivity strings. Both values live in one untyped map keyed by name.
 * getArguments copies each present key into a Bundle. equals, hashCode and toString are built from
 * the two values and the fixed action id.
 */
package com.dradalia.talsaro.presentation.miscsub.teachercheers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIds;

import java.util.HashMap;

public final class TeacherCheersToGrammarCheckArgs implements NavDirections {
    /**
     * Holds the keys "content" and "fromActivity". The constructor always puts both, and no method
     * removes them.
     */
    public final HashMap arguments;

    public TeacherCheersToGrammarCheckArgs(String content, String fromActivity) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // Neither value is null-checked, unlike said in the extra-service directions. A null is
        // stored as given and then put into the Bundle as a null string.
        hashMap.put("content", content);
        hashMap.put("fromActivity", fromActivity);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TeacherCheersToGrammarCheckArgs that = (TeacherCheersToGrammarCheckArgs) object;
        // Key presence is compared before the values, so a missing key and a key mapped to null
        // stay distinct.
        if (arguments.containsKey("content") != that.arguments.containsKey("content")) {
            return false;
        }
        if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null) {
            return false;
        }
        if (arguments.containsKey("fromActivity") != that.arguments.containsKey("fromActivity")) {
            return false;
        }
        if (getFromActivity() != null ? !getFromActivity().equals(that.getFromActivity()) : that.getFromActivity() != null) {
            return false;
        }
        return getActionId() == that.getActionId();
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return ViewIds.action_teacherCheersFragment_to_grammarCheckFragment;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("content")) {
            bundle.putString("content", (String) this.arguments.get("content"));
        }
        if (this.arguments.containsKey("fromActivity")) {
            bundle.putString("fromActivity", (String) this.arguments.get("fromActivity"));
        }
        return bundle;
    }

    public String getContent() {
        return (String) this.arguments.get("content");
    }

    public String getFromActivity() {
        return (String) this.arguments.get("fromActivity");
    }

    public int hashCode() {
        // Example: with content hash c and fromActivity hash f, the result is
        // ((c+31)*31+f)*31+actionId. With both null this gives 29791 plus the action id.
        return (((((getContent() != null ? getContent().hashCode() : 0) + 31) * 31) + (getFromActivity() != null ? getFromActivity().hashCode() : 0)) * 31) + getActionId();
    }

    /**
     * Both setters accept null and return this, so calls can be chained.
     */
    public TeacherCheersToGrammarCheckArgs setContent(String str) {
        this.arguments.put("content", str);
        return this;
    }

    public TeacherCheersToGrammarCheckArgs setFromActivity(String str) {
        this.arguments.put("fromActivity", str);
        return this;
    }

    public String toString() {
        return "ActionTeacherCheersFragmentToGrammarCheckFragment(actionId=" + getActionId() + "){content=" + getContent() + ", fromActivity=" + getFromActivity() + "}";
    }
}
