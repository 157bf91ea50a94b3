package com.dradalia.talsaro.presentation.miscsub.teachercheers;

public abstract class TeacherCheersDirections {
    /**
     * First argument becomes "content", second "fromActivity".
     */
    public static TeacherCheersToGrammarCheckArgs actionTeacherCheersFragmentToGrammarCheckFragment(String str, String str2) {
        return new TeacherCheersToGrammarCheckArgs(str, str2);
    }
}
