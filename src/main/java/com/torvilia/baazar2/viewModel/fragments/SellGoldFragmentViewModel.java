/*
 * Holds the bindable state of a gold-selling form: gram and rial amounts, the user's gold credit,
 * the current gold change ratio and a minimum sell price. Setters for the rial amount, credit and
 * ratio also derive display strings and signal each changed BR id, so bound views re-read both the
 * raw and the derived value. setRialAmount and setRialAmountSeperated each write the other field
 * directly, not through the other setter, which keeps two-way binding from looping between them.
 */
package com.torvilia.baazar2.viewModel.fragments;

import androidx.databinding.Bindable;

import com.torvilia.baazar2.BR;
import com.torvilia.baazar2.utils.NumberThousandSeperatorUtil;

import java.text.DecimalFormat;

public class SellGoldFragmentViewModel extends BaseFragmentViewModel{

    @Bindable
    private String geramAmount = "0";

    @Bindable
    private String rialAmount = "0";

    @Bindable
    private String rialAmountSeperated = "0";

    @Bindable
    private double userGoldCredit;

    @Bindable
    private long userGoldCreditInLong;

    @Bindable
    private String userGoldCreditInString = "0";

    @Bindable
    private String currentGoldChangeRatio = "0";

    @Bindable
    private String currentGoldChangeRatioSeperated = "0";

    @Bindable
    private String minSellGoldPrice;

    public String getGeramAmount() {
        return geramAmount;
    }

    public SellGoldFragmentViewModel setGeramAmount(String geramAmount) {
        this.geramAmount = geramAmount;
        notifyPropertyChanged(BR.geramAmount);
        return this;
    }

    public String getRialAmount() {
        return rialAmount;
    }

    /**
     * Parses the text as a double for the separated form; null or unparsable input such as "" or
     * "12a" is caught and leaves rialAmountSeperated empty while rialAmount keeps the raw text.
     */
    public SellGoldFragmentViewModel setRialAmount(String rialAmount) {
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

        // Converting back here keeps rialAmount in step when the user edits the separated text.
        this.rialAmount = NumberThousandSeperatorUtil.getUnseperated(rialAmountSeperated);
        notifyPropertyChanged(BR.rialAmount);
    }

    public double getUserGoldCredit() { return userGoldCredit; }

    public SellGoldFragmentViewModel setUserGoldCredit(double userGoldCredit) {
        this.userGoldCredit = userGoldCredit;
        // Math.floor followed by the cast drops the fraction toward negative infinity, e.g. 2.75
        // gives 2 and -0.5 gives -1.
        this.userGoldCreditInLong = (long)Math.floor(userGoldCredit);
        // Keeps at most four fraction digits with half-even rounding and drops trailing zeros,
        // e.g. 12.345678 gives "12.3457" and 3.0 gives "3"; digits follow the default locale.
        this.userGoldCreditInString= new DecimalFormat("#.####").format(userGoldCredit);
        notifyPropertyChanged(BR.userGoldCredit);
        notifyPropertyChanged(BR.userGoldCreditInLong);
        notifyPropertyChanged(BR.userGoldCreditInString);
        return this;
    }

    public String getCurrentGoldChangeRatio() { return currentGoldChangeRatio; }

    public SellGoldFragmentViewModel setCurrentGoldChangeRatio(String currentGoldChangeRatio) {
        this.currentGoldChangeRatio = currentGoldChangeRatio;

        // No catch here: text that does not parse as a double throws after currentGoldChangeRatio
        // is already assigned, and neither notification below runs.
        this.currentGoldChangeRatioSeperated = NumberThousandSeperatorUtil.getSeperatedInt(Double.parseDouble(currentGoldChangeRatio));

        notifyPropertyChanged(BR.currentGoldChangeRatio);
        notifyPropertyChanged(BR.currentGoldChangeRatioSeperated);
        return this;
    }

    /**
     * Recomputes from currentGoldChangeRatio on every read rather than returning the stored
     * separated field, and falls back to the raw ratio text when parsing fails.
     */
    public String getCurrentGoldChangeRatioSeperated() {

        try{
            return NumberThousandSeperatorUtil.getSeperatedInt(Double.parseDouble(currentGoldChangeRatio));
        }catch (Exception ex)
        {
            return currentGoldChangeRatio;
        }
    }

    public long getUserGoldCreditInLong() {
        return userGoldCreditInLong;
    }

    public String getUserGoldCreditInString() {
        return userGoldCreditInString;
    }

    public String getMinSellGoldPrice() {
        return minSellGoldPrice;
    }

    public SellGoldFragmentViewModel setMinSellGoldPrice(String minSellGoldPrice) {
        this.minSellGoldPrice = minSellGoldPrice;
        notifyPropertyChanged(BR.minSellGoldPrice);
        return this;
    }
}
