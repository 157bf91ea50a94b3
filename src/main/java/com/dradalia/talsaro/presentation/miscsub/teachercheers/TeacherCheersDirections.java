/*
 * Builds the navigation directions from the teacher-cheers screen to the grammar-check screen,
 * carrying content and fromActivity.
 */
package com.dradalia.talsaro.presentation.miscsub.teachercheers;

public abstract class TeacherCheersDirections {
    public static TeacherCheersToGrammarCheckArgs actionTeacherCheersFragmentToGrammarCheckFragment(String content, String fromActivity) {
        return new TeacherCheersToGrammarCheckArgs(content, fromActivity);
    }
}
