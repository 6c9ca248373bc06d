/*
 * Holds observable state for a report filter dialog: a start date and an end date kept as plain
 * strings. It also carries the same title, content, image, button-label and visibility fields as
 * MessageDialogViewModel, notified under the same property ids. Setters store the value and
 * notify; all return this except setTitle and setContent. The dates are neither parsed nor
 * compared in this class.
 */
package com.torvilia.baazar2.viewModel.dialog;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportFilterDialogViewModel extends BaseObservable {

    @Bindable
    private String startDate;

    @Bindable
    private String endDate;

    @Bindable
    @SerializedName("title")
    @Expose
    private String title  ;

    /**
     * An int with no initialiser, so it is 0 until setImgMessageDrawable stores a resource id.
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
     * Both button areas start hidden until a setter enables them.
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
     * Returns void, so it cannot be chained like the setters below.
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

    public ReportFilterDialogViewModel setOkButtonVisibility(boolean okButtonVisibility) {
        this.okButtonVisibility = okButtonVisibility;
        notifyPropertyChanged(69);

        return this;
    }

    public String getBtnOkTitle() {
        return btnOkTitle;
    }

    public ReportFilterDialogViewModel setBtnOkTitle(String btnOkTitle) {
        this.btnOkTitle = btnOkTitle;
        notifyPropertyChanged(12);

        return this;
    }

    public boolean isLayoutSubmitCancelVisibility() {
        return layoutSubmitCancelVisibility;
    }

    public ReportFilterDialogViewModel setLayoutSubmitCancelVisibility(boolean optionalNewVersionLayoutVisibility) {
        this.layoutSubmitCancelVisibility = optionalNewVersionLayoutVisibility;

        notifyPropertyChanged(58);
        return this;
    }

    public String getBtnCancelTitle() {
        return btnCancelTitle;
    }

    public ReportFilterDialogViewModel setBtnCancelTitle(String btnCancelTitle) {
        this.btnCancelTitle = btnCancelTitle;
        notifyPropertyChanged(11);

        return this;
    }

    public String getBtnSubmitTitle() {
        return btnSubmitTitle;
    }

    public ReportFilterDialogViewModel setBtnSubmitTitle(String btnSubmitTitle) {
        this.btnSubmitTitle = btnSubmitTitle;
        notifyPropertyChanged(13);

        return this;
    }

    public int getImgMessageDrawable() {
        return imgMessageDrawable;
    }

    public ReportFilterDialogViewModel setImgMessageDrawable(int imgMessageDrawable) {
        this.imgMessageDrawable = imgMessageDrawable;
        notifyPropertyChanged(54);
        return this;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * The date string is stored unchanged, with no format check, and notified under its own id.
     */
    public ReportFilterDialogViewModel setStartDate(String startDate) {
        this.startDate = startDate;
        notifyPropertyChanged(91);
        return this;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Stored the same way as the start date; an end earlier than the start is not rejected here.
     */
    public ReportFilterDialogViewModel setEndDate(String endDate) {
        this.endDate = endDate;
        notifyPropertyChanged(45);
        return this;
    }
}
