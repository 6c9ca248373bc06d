/*
 * Bindable state of the security-question screen, where each setter stores its value and raises
 * its own BR id so bound views refresh.
 */
package com.torvilia.baazar2.viewModel.fragments;

import androidx.databinding.Bindable;

import com.torvilia.baazar2.BR;

/**
 * Holds the security question shown and the answer typed for it.
 */
public class AnswerSecurityQuestionFragmentViewModel extends BaseFragmentViewModel {

    @Bindable
    private String question;

    /**
     * Starts empty rather than null, so reading it before anything is typed gives "".
     */
    @Bindable
    private String answer = "";

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
        notifyPropertyChanged(BR.question);
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
        notifyPropertyChanged(BR.answer);
    }
}
