/*
 * Holds a wallet summary of three gold quantities (current, credit and blocked), each as a gram
 * Double and a rial long, together with display strings derived when each value is set. Gram
 * setters format their value to text; rial setters pass the long through getSeperated and fall
 * back to an empty string if that throws. Gram and rial setters are independent, so setting grams
 * does not update any rial figure; callers set both, and each setter returns this so calls can be
 * chained.
 */
package com.torvilia.baazar2.viewModel.fragments;

import androidx.databinding.Bindable;

import com.torvilia.baazar2.BR;
import com.torvilia.baazar2.utils.NumberThousandSeperatorUtil;

import java.text.DecimalFormat;

public class UserWalletStateFragmentViewModel extends BaseFragmentViewModel {

    /**
     * Every numeric field starts at zero and every display string at "0", so bindings show zeros
     * before the first update.
     */
    @Bindable
    private Double currentGoldInGram = 0d;

    @Bindable
    private String currentGoldInGramString = "0";

    @Bindable
    private long currentGoldInRial = 0;

    @Bindable
    private String currentGoldInRialSeperated = "0";

    @Bindable
    private Double currentCreditGoldInGram = 0d;

    @Bindable
    private String currentCreditGoldInGramString = "0";

    @Bindable
    private long currentCreditGoldInRial = 0;

    @Bindable
    private String currentCreditGoldInRialSeperated = "0";

    @Bindable
    private Double currentBlockedGoldInGram = 0d;

    @Bindable
    private String currentBlockedGoldInGramString = "0";

    @Bindable
    private long currentBlockedGoldInRial = 0;

    @Bindable
    private String currentBlockedGoldInRialSeperated = "0";

    public String getCurrentGoldInGramString() {
        return currentGoldInGramString;
    }

    public UserWalletStateFragmentViewModel setCurrentGoldInGram(Double currentGoldInGram) {
        this.currentGoldInGram = currentGoldInGram;
        // A Double goes to DecimalFormat.format(Object), so null throws IllegalArgumentException
        // after the field is assigned and before either notification; otherwise the text keeps up
        // to four fraction digits with half-even rounding, e.g. 12.345678 gives "12.3457".
        this.currentGoldInGramString = new DecimalFormat("#.####").format(currentGoldInGram);
        notifyPropertyChanged(BR.currentGoldInGram);
        notifyPropertyChanged(BR.currentGoldInGramString);
        return this;
    }

    /**
     * The raw long is signalled before the separated text is computed, so a failing getSeperated
     * still leaves the new rial value signalled while its separated text becomes "".
     */
    public UserWalletStateFragmentViewModel setCurrentGoldInRial(long mCurrentGoldInRial) {
        this.currentGoldInRial = mCurrentGoldInRial;
        notifyPropertyChanged(BR.currentGoldInRial);
        try{
            this.currentGoldInRialSeperated = NumberThousandSeperatorUtil.getSeperated(mCurrentGoldInRial);
        }catch (Exception ex)
        {
            this.currentGoldInRialSeperated = "";
        }
        notifyPropertyChanged(BR.currentGoldInRialSeperated);
        return this;
    }

    public String getCurrentGoldInRialSeperated() {
        return currentGoldInRialSeperated;
    }

    public String getCurrentCreditGoldInGramString() {
        return currentCreditGoldInGramString;
    }

    public UserWalletStateFragmentViewModel setCurrentCreditGoldInGram(Double currentCreditGoldInGram) {
        this.currentCreditGoldInGram = currentCreditGoldInGram;
        // Same null rule and four-digit formatting as setCurrentGoldInGram, applied to the credit
        // gram value.
        this.currentCreditGoldInGramString = new DecimalFormat("#.####").format(currentCreditGoldInGram);
        notifyPropertyChanged(BR.currentCreditGoldInGram);
        notifyPropertyChanged(BR.currentCreditGoldInGramString);
        return this;
    }

    /**
     * Same order as setCurrentGoldInRial: the rial value is signalled first, then the separated
     * text is derived under a catch that blanks it on failure.
     */
    public UserWalletStateFragmentViewModel setCurrentCreditGoldInRial(long currentCreditGoldInRial) {
        this.currentCreditGoldInRial = currentCreditGoldInRial;
        notifyPropertyChanged(BR.currentCreditGoldInRial);
        try{
            this.currentCreditGoldInRialSeperated = NumberThousandSeperatorUtil.getSeperated(currentCreditGoldInRial);
        }catch (Exception ex)
        {
            this.currentCreditGoldInRialSeperated = "";
        }
        notifyPropertyChanged(BR.currentCreditGoldInRialSeperated);
        return this;
    }

    public String getCurrentCreditGoldInRialSeperated() {
        return currentCreditGoldInRialSeperated;
    }

    public String getCurrentBlockedGoldInGramString() {
        return currentBlockedGoldInGramString;
    }

    public UserWalletStateFragmentViewModel setCurrentBlockedGoldInGram(Double currentBlockedGoldInGram) {
        this.currentBlockedGoldInGram = currentBlockedGoldInGram;
        // Same null rule and four-digit formatting as the other gram setters.
        this.currentBlockedGoldInGramString = new DecimalFormat("#.####").format(currentBlockedGoldInGram);
        notifyPropertyChanged(BR.currentBlockedGoldInGram);
        notifyPropertyChanged(BR.currentBlockedGoldInGramString);
        return this;
    }

    /**
     * Same order as the other rial setters, so a failure in getSeperated blanks only the separated
     * text.
     */
    public UserWalletStateFragmentViewModel setCurrentBlockedGoldInRial(long currentBlockedGoldInRial) {
        this.currentBlockedGoldInRial = currentBlockedGoldInRial;
        notifyPropertyChanged(BR.currentBlockedGoldInRial);
        try {
            this.currentBlockedGoldInRialSeperated = NumberThousandSeperatorUtil.getSeperated(currentBlockedGoldInRial);
        }catch (Exception ex)
        {
            this.currentBlockedGoldInRialSeperated = "";
        }

        notifyPropertyChanged(BR.currentBlockedGoldInRialSeperated);

        return this;
    }

    public String getCurrentBlockedGoldInRialSeperated() {
        return currentBlockedGoldInRialSeperated;
    }
}
