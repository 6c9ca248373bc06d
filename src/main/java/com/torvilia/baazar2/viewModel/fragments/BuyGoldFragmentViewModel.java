/*
 * Holds a gold-buying form's state for data binding, keeping amounts as numeric strings paired
 * with thousand-separated display copies. Each paired setter rebuilds its twin through
 * NumberThousandSeperatorUtil and notifies both ids, so editing either form updates the other. The
 * credit setter derives a floored long and a formatted string in one call. The deposit percent
 * scales whatever deposit amount is already stored, so the amount must be set first.
 */
package com.torvilia.baazar2.viewModel.fragments;

import androidx.databinding.Bindable;

import com.torvilia.baazar2.utils.NumberThousandSeperatorUtil;

public class BuyGoldFragmentViewModel extends BaseFragmentViewModel {

    /**
     * Not bindable and never notified; it only scales depositeAmount inside setDepositPercent.
     */
    private float depositPercent;
    @Bindable
    private boolean creditBuyVisibility;
    @Bindable
    private String geramAmount = "0";
    @Bindable
    private String rialAmount = "0";
    @Bindable
    private String rialAmountSeperated = "0";
    @Bindable
    private String depositeAmount = "0";
    @Bindable
    private String depositeAmountSeperated = "0";
    @Bindable
    private String minBuyGoldPrice = "0";
    @Bindable
    private double userCredit;
    @Bindable
    private long userCreditInLong;
    @Bindable
    private String userCreditInString = "0";
    @Bindable
    private String currentGoldChangeRatio = "0";
    @Bindable
    private String currentGoldChangeRatioSeperated = "0";
    @Bindable
    private Boolean buyingByCredit = false;
    @Bindable
    private String creditWarningText = "";



    public String getGeramAmount() {
        return geramAmount;
    }

    /**
     * Stores and notifies the gram amount; unlike the rial and deposit pairs, it has no separated
     * copy.
     */
    public BuyGoldFragmentViewModel setGeramAmount(String geramAmount) {
        this.geramAmount = geramAmount;
        notifyPropertyChanged(49);
        return this;
    }

    public String getRialAmount() {
        return rialAmount;
    }

    /**
     * Parses the raw text as a double before formatting, so "1500000" is formatted from 1500000.0.
     * Any failure, including empty or null text, blanks the separated copy instead of throwing.
     * The raw id is notified before the copy is recomputed.
     */
    public BuyGoldFragmentViewModel setRialAmount(String rialAmount) {
        this.rialAmount = rialAmount;
        notifyPropertyChanged(79);
        try {
            rialAmountSeperated = NumberThousandSeperatorUtil.getSeperatedInt(Double.parseDouble(rialAmount));
        }
        catch (Exception e){
            rialAmountSeperated = "";
        }
        notifyPropertyChanged(80);
        return this;
    }

    public String getRialAmountSeperated() {
        return rialAmountSeperated;
    }
    /**
     * Reverse of setRialAmount. getUnseperated rebuilds the raw amount with no catch, so an
     * exception there escapes after the display text is already stored and notified.
     */
    public void setRialAmountSeperated(String rialAmountSeperated) {
        this.rialAmountSeperated = rialAmountSeperated;
        notifyPropertyChanged(80);
        rialAmount =  NumberThousandSeperatorUtil.getUnseperated(rialAmountSeperated);
        notifyPropertyChanged(79);
    }


    public boolean getCreditBuyVisibility() {
        return creditBuyVisibility;
    }

    public BuyGoldFragmentViewModel setCreditBuyVisibility(boolean visibility) {
        this.creditBuyVisibility = visibility;
        notifyPropertyChanged(23);
        return this;
    }

    public double getUserCredit() {
        return userCredit;
    }

    /**
     * Math.floor rounds toward negative infinity, so 1234.7 gives 1234 and -1.5 gives -2. The
     * string is formatted from the unfloored double, and all three ids are notified after every
     * field is set.
     */
    public BuyGoldFragmentViewModel setUserCredit(double userCredit) {
        this.userCredit = userCredit;
        userCreditInLong = (long)Math.floor(userCredit);
        userCreditInString = NumberThousandSeperatorUtil.getSeperatedInt(userCredit);
        notifyPropertyChanged(105);
        notifyPropertyChanged(106);
        notifyPropertyChanged(107);
        return this;
    }

    public String getCurrentGoldChangeRatio() {
        return currentGoldChangeRatio;
    }

    /**
     * parseDouble runs without a catch, so null or non-numeric text throws after the raw field is
     * assigned and before either notification.
     */
    public BuyGoldFragmentViewModel setCurrentGoldChangeRatio(String currentGoldChangeRatio) {
        this.currentGoldChangeRatio = currentGoldChangeRatio;
        currentGoldChangeRatioSeperated = NumberThousandSeperatorUtil.getSeperatedInt(Double.parseDouble(currentGoldChangeRatio));
        notifyPropertyChanged(33);
        notifyPropertyChanged(34);
        return this;
    }

    /**
     * Recomputes from the raw ratio on every read instead of returning the cached field, and
     * returns the raw text when any exception occurs.
     */
    public String getCurrentGoldChangeRatioSeperated() {
        try {
            return NumberThousandSeperatorUtil.getSeperatedInt(Double.parseDouble(currentGoldChangeRatio));
        }
        catch (Exception ee){
            return currentGoldChangeRatio;
        }
    }

    public long getUserCreditInLong() {
        return userCreditInLong;
    }

    public String getUserCreditInString() {
        return userCreditInString;
    }

    @Bindable
    public Boolean getBuyingByCredit() {
        return buyingByCredit;
    }

    public void setBuyingByCredit(Boolean buyingByCredit) {
        this.buyingByCredit = buyingByCredit;
        notifyPropertyChanged(15);
    }

    public String getCreditWarningText() {
        return creditWarningText;
    }

    public void setCreditWarningText(String creditWarningText) {
        this.creditWarningText = creditWarningText;
        notifyPropertyChanged(24);
    }

    public float getDepositPercent() {
        return depositPercent;
    }

    /**
     * Scales the currently stored amount. With depositeAmount "1000" and 0.2f, the float widens to
     * 0.20000000298023224, giving "200.00000298023224" for setDepositeAmount to reformat and
     * notify. Stored text that is not a number throws here.
     */
    public void setDepositPercent(float depositPercent) {
        this.depositPercent = depositPercent;
        setDepositeAmount(String.valueOf(Double.parseDouble(depositeAmount) * depositPercent));
    }

    public String getDepositeAmount() {
        return depositeAmount;
    }

    /**
     * Same pattern as setRialAmount: the raw id is notified first, then the separated copy is set,
     * or set to an empty string on failure.
     */
    public void setDepositeAmount(String depositeAmount) {
        this.depositeAmount = depositeAmount;
        notifyPropertyChanged(41);
        try {
            depositeAmountSeperated = NumberThousandSeperatorUtil.getSeperatedInt(Double.parseDouble(depositeAmount));
        }
        catch (Exception e){
            depositeAmountSeperated = "";
        }
        notifyPropertyChanged(42);
    }

    public String getDepositeAmountSeperated() {
        return depositeAmountSeperated;
    }

    /**
     * Mirrors setRialAmountSeperated for the deposit pair.
     */
    public void setDepositeAmountSeperated(String depositeAmountSeperated) {
        this.depositeAmountSeperated = depositeAmountSeperated;
        notifyPropertyChanged(42);
        depositeAmount =  NumberThousandSeperatorUtil.getUnseperated(depositeAmountSeperated);
        notifyPropertyChanged(41);
    }

    public String getMinBuyGoldPrice() {
        return minBuyGoldPrice;
    }

    public BuyGoldFragmentViewModel setMinBuyGoldPrice(String minBuyGoldPrice) {
        this.minBuyGoldPrice = minBuyGoldPrice;
        notifyPropertyChanged(64);
        return this;
    }
}
