/*
 * Holds observable content for a message dialog: a title, body text and an image drawable id, plus
 * the labels and visibility of an OK button and of a submit/cancel button pair. Every field is
 * also marked for Gson with @Expose and a @SerializedName equal to its own name, so JSON keys
 * match the field names. Setters store the value and notify a fixed property id. Most return this
 * for chaining, but setTitle and setContent return nothing.
 */
package com.torvilia.baazar2.viewModel.dialog;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageDialogViewModel extends BaseObservable {

    @Bindable
    @SerializedName("title")
    @Expose
    private String title  ;

    /**
     * An int with no initialiser, so it stays 0 until setImgMessageDrawable stores a drawable
     * resource id.
     */
    @Bindable
    @SerializedName("imgMessageDrawable")
    @Expose
    private int imgMessageDrawable ;


    @Bindable
    @SerializedName("content")
    @Expose
    private String content;

    @Bindable
    @SerializedName("btnOkTitle")
    @Expose
    private String btnOkTitle ;
    /**
     * Both button areas start hidden, so a caller must enable the OK button, the submit/cancel
     * pair, or both.
     */
    @Bindable
    @SerializedName("okButtonVisibility")
    @Expose
    private boolean okButtonVisibility = false;

    @Bindable
    @SerializedName("layoutSubmitCancelVisibility")
    @Expose
    private boolean layoutSubmitCancelVisibility = false;

    @Bindable
    @SerializedName("btnCancelTitle")
    @Expose

    private String btnCancelTitle  ;

    @Bindable
    @SerializedName("btnSubmitTitle")
    @Expose

    private String btnSubmitTitle  ;

    public String getTitle() {
        return title;
    }

    /**
     * Returns void, so it ends a setter chain rather than joining one.
     */
    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(94);

    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(22);

    }

    public boolean isOkButtonVisibility() {
        return okButtonVisibility;
    }

    public MessageDialogViewModel setOkButtonVisibility(boolean okButtonVisibility) {
        this.okButtonVisibility = okButtonVisibility;
        notifyPropertyChanged(69);

        return this;
    }

    public String getBtnOkTitle() {
        return btnOkTitle;
    }

    public MessageDialogViewModel setBtnOkTitle(String btnOkTitle) {
        this.btnOkTitle = btnOkTitle;
        notifyPropertyChanged(12);

        return this;
    }

    public boolean isLayoutSubmitCancelVisibility() {
        return layoutSubmitCancelVisibility;
    }

    public MessageDialogViewModel setLayoutSubmitCancelVisibility(boolean optionalNewVersionLayoutVisibility) {
        this.layoutSubmitCancelVisibility = optionalNewVersionLayoutVisibility;

        notifyPropertyChanged(58);
        return this;
    }

    public String getBtnCancelTitle() {
        return btnCancelTitle;
    }

    public MessageDialogViewModel setBtnCancelTitle(String btnCancelTitle) {
        this.btnCancelTitle = btnCancelTitle;
        notifyPropertyChanged(11);

        return this;
    }

    public String getBtnSubmitTitle() {
        return btnSubmitTitle;
    }

    public MessageDialogViewModel setBtnSubmitTitle(String btnSubmitTitle) {
        this.btnSubmitTitle = btnSubmitTitle;
        notifyPropertyChanged(13);

        return this;
    }

    public int getImgMessageDrawable() {
        return imgMessageDrawable;
    }

    /**
     * Stores the resource id as given for the bound image; nothing here checks that it names a
     * real drawable.
     */
    public MessageDialogViewModel setImgMessageDrawable(int imgMessageDrawable) {
        this.imgMessageDrawable = imgMessageDrawable;
        notifyPropertyChanged(54);
        return this;
    }
}
