/*
 * Holds the state of a gold transfer flow: entry values, the user's gold credit, a password with a
 * show toggle, and the result and details models returned after a transfer. Three visibility flags
 * select the transfer, confirm and success layouts; each setter changes only its own flag, so
 * callers must switch them together. Setting a transfer result also derives rialBaseAmount from
 * it. Most setters signal their BR ids and return this for chaining; setRialAmountSeperated,
 * setShowPassword and setUserProfile return nothing.
 */
package com.torvilia.baazar2.viewModel.fragments;

import androidx.databinding.Bindable;

import com.torvilia.baazar2.BR;
import com.torvilia.baazar2.utils.NumberThousandSeperatorUtil;
import com.valbeno.common.network.response.ShopUserProfileModel;
import com.valbeno.common.network.response.TransferDetailsModel;
import com.valbeno.common.network.response.TransferResultModel;

import java.text.DecimalFormat;

public class TransferGoldFragmentViewModel extends BaseFragmentViewModel {

    /**
     * Starts false, so the transfer message stays hidden until setTransferMessageVisibility(true).
     */
    @Bindable
    private boolean transferMessageVisibility = false;

    @Bindable
    private String goldValue = "0";

    @Bindable
    private String accountNumber = "";

    @Bindable
    private String rialValue = "0";

    @Bindable
    private double goldCredit;

    @Bindable
    private String goldCreditInString = "0";

    @Bindable
    private String geramAmount = "0";

    @Bindable
    private String rialAmount = "0";

    @Bindable
    private String rialAmountSeperated = "0";

    @Bindable
    private double wage;

    /**
     * Defaults show the transfer layout and hide the confirm and success layouts until their
     * setters run.
     */
    @Bindable
    private boolean layoutTransferVisibility = true;

    @Bindable
    private boolean layoutTransferConfirmVisibility = false;

    @Bindable
    private boolean layoutTransferSuccessfullVisibility = false;

    /**
     * Stored as given and null until set; nothing here parses it or derives a separated form.
     */
    @Bindable
    private String currentGoldChangeRatio;

    @Bindable
    private String password;

    @Bindable
    private boolean showPassword;

    @Bindable
    private TransferResultModel transferResultModel;

    @Bindable
    private String transferGoldRialEqual;

    /**
     * Kept as the String.valueOf text of a double, e.g. 1500000.0 becomes "1500000.0", so the
     * getter must parse it back before formatting.
     */
    @Bindable
    private String rialBaseAmount;

    @Bindable
    private String transferSuccessfulGoldRialEqual;

    @Bindable
    private TransferDetailsModel transferDetailsModel;

    private ShopUserProfileModel userProfile;

    public TransferDetailsModel getTransferDetailsModel() {
        return transferDetailsModel;
    }

    public TransferGoldFragmentViewModel setTransferDetailsModel (TransferDetailsModel transferDetailsModel) {
        this.transferDetailsModel = transferDetailsModel;
        notifyPropertyChanged(BR.transferDetailsModel);

        return this;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public TransferGoldFragmentViewModel setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
        notifyPropertyChanged(BR.accountNumber);
        return this;
    }

    public String getGoldValue() {
        return goldValue;
    }

    public TransferGoldFragmentViewModel setGoldValue(String goldValue) {
        this.goldValue = goldValue;
        notifyPropertyChanged(BR.goldValue);
        return this;
    }

    public String getRialValue() {
        return rialValue;
    }

    public TransferGoldFragmentViewModel setRialValue(String rialValue) {
        this.rialValue = rialValue;
        notifyPropertyChanged(BR.rialValue);
        return this;
    }

    public String getGoldCreditInString() {
        return goldCreditInString;
    }

    public double getGoldCredit() {
        return goldCredit;
    }

    public TransferGoldFragmentViewModel setGoldCredit(double goldCredit) {
        this.goldCredit = goldCredit;
        notifyPropertyChanged(BR.goldCredit);

        // Keeps at most four fraction digits with half-even rounding and no trailing zeros, e.g.
        // 2.50001 gives "2.5"; the goldCredit notification above fires before this string is
        // updated.
        this.goldCreditInString = new DecimalFormat("#.####").format(goldCredit);
        notifyPropertyChanged(BR.goldCreditInString);
        return this;
    }

    public String getGeramAmount() {
        return geramAmount;
    }

    public TransferGoldFragmentViewModel setGeramAmount(String geramAmount) {
        this.geramAmount = geramAmount;
        notifyPropertyChanged(BR.geramAmount);
        return this;
    }

    public String getRialAmount() {
        return rialAmount;
    }

    /**
     * Null or unparsable text such as "" is caught and leaves rialAmountSeperated empty;
     * rialAmount still keeps the raw text.
     */
    public TransferGoldFragmentViewModel setRialAmount(String rialAmount) {
        this.rialAmount = rialAmount;
        notifyPropertyChanged(BR.rialAmount);
        try{
            this.rialAmountSeperated = NumberThousandSeperatorUtil.getSeperatedInt(Double.parseDouble(rialAmount));
        }catch (Exception ex)
        {
            this.rialAmountSeperated = "";
        }
        notifyPropertyChanged(BR.rialAmountSeperated);
        return this;
    }

    public String getRialAmountSeperated() { return rialAmountSeperated; }

    public void setRialAmountSeperated(String rialAmountSeperated) {
        this.rialAmountSeperated = rialAmountSeperated;
        notifyPropertyChanged(BR.rialAmountSeperated);

        // Writes the unseparated text straight into the field, not via setRialAmount, so two-way
        // binding on both fields does not bounce between the setters.
        this.rialAmount = NumberThousandSeperatorUtil.getUnseperated(rialAmountSeperated);
        notifyPropertyChanged(BR.rialAmount);
    }

    public double getWage() {
        return wage;
    }

    public TransferGoldFragmentViewModel setWage(double wage) {
        this.wage = wage;
        notifyPropertyChanged(BR.wage);
        return this;
    }

    public boolean isLayoutTransferVisibility() {
        return layoutTransferVisibility;
    }

    public TransferGoldFragmentViewModel setLayoutTransferVisibility(boolean layoutTransferVisibility) {
        this.layoutTransferVisibility = layoutTransferVisibility;
        notifyPropertyChanged(BR.layoutTransferVisibility);
        return this;
    }

    public boolean isLayoutTransferConfirmVisibility() {
        return layoutTransferConfirmVisibility;
    }

    public TransferGoldFragmentViewModel setLayoutTransferConfirmVisibility(boolean layoutTransferConfirmVisibility) {
        this.layoutTransferConfirmVisibility = layoutTransferConfirmVisibility;
        notifyPropertyChanged(BR.layoutTransferConfirmVisibility);
        return this;
    }

    public boolean isTransferMessageVisibility() {
        return transferMessageVisibility;
    }

    public TransferGoldFragmentViewModel setTransferMessageVisibility(boolean transferMessageVisibility) {
        this.transferMessageVisibility = transferMessageVisibility;
        notifyPropertyChanged(BR.transferMessageVisibility);
        return this;
    }

    public String getCurrentGoldChangeRatio() {
        return currentGoldChangeRatio;
    }

    public TransferGoldFragmentViewModel setCurrentGoldChangeRatio(String currentGoldChangeRatio) {
        this.currentGoldChangeRatio = currentGoldChangeRatio;
        notifyPropertyChanged(BR.currentGoldChangeRatio);
        return this;
    }

    public boolean isLayoutTransferSuccessfullVisibility() {
        return layoutTransferSuccessfullVisibility;
    }

    public TransferGoldFragmentViewModel setLayoutTransferSuccessfullVisibility(boolean layoutTransferSuccessfullVisibility) {
        this.layoutTransferSuccessfullVisibility = layoutTransferSuccessfullVisibility;
        notifyPropertyChanged(BR.layoutTransferSuccessfullVisibility);
        return this;
    }

    public String getPassword() {
        return password;
    }

    public TransferGoldFragmentViewModel setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
        return this;
    }

    public boolean isShowPassword() {
        return showPassword;
    }

    /**
     * Also signals password so bindings on the password field refresh when the visibility toggle
     * changes.
     */
    public void setShowPassword(boolean showPassword) {
        this.showPassword = showPassword;
        notifyPropertyChanged(BR.showPassword);
        notifyPropertyChanged(BR.password);
    }

    public TransferResultModel getTransferResultModel() {
        return transferResultModel;
    }

    /**
     * Requires a non-null result: its rial base amount is read here, so null throws after the
     * field is assigned and before any notification. That amount goes through setRialBaseAmount
     * first, so its notification precedes the one for transferResultModel.
     */
    public TransferGoldFragmentViewModel setTransferResultModel(TransferResultModel transferResultModel) {
        this.transferResultModel = transferResultModel;

        setRialBaseAmount(transferResultModel.getRialBaseAmount());

        notifyPropertyChanged(BR.transferResultModel);
        return this;
    }

    public String getTransferGoldRialEqual() {
        return transferGoldRialEqual;
    }

    public TransferGoldFragmentViewModel setTransferGoldRialEqual(String transferGoldRialEqual) {
        this.transferGoldRialEqual = transferGoldRialEqual;
        notifyPropertyChanged(BR.transferGoldRialEqual);
        return this;
    }

    public ShopUserProfileModel getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(ShopUserProfileModel userProfile) {
        this.userProfile = userProfile;
    }

    /**
     * Returns the stored amount passed through getSeperatedInt; if parsing fails, including before
     * any result is set while the field is null, the fallback is String.valueOf of the field,
     * which yields the text "null" in that case.
     */
    public String getRialBaseAmount() {

        try {
            return String.valueOf(NumberThousandSeperatorUtil.getSeperatedInt(Double.parseDouble(rialBaseAmount)));
        }
        catch (Exception ex) {
            return String.valueOf(rialBaseAmount);
        }
    }

    /**
     * Takes a double and stores its string form, so later reads depend on parsing that text back,
     * e.g. 2.5E7 is stored as "2.5E7" and still parses.
     */
    public TransferGoldFragmentViewModel setRialBaseAmount(double rialBaseAmount) {
        this.rialBaseAmount = String.valueOf(rialBaseAmount);
        notifyPropertyChanged(BR.rialBaseAmount);
        return this;
    }

    public String getTransferSuccessfulGoldRialEqual() {
        return transferSuccessfulGoldRialEqual;
    }

    public TransferGoldFragmentViewModel setTransferSuccessfulGoldRialEqual(String transferSuccessfulGoldRialEqual) {
        this.transferSuccessfulGoldRialEqual = transferSuccessfulGoldRialEqual;
        notifyPropertyChanged(BR.transferSuccessfulGoldRialEqual);
        return this;
    }
}
