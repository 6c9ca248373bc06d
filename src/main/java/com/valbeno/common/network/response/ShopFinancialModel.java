/*
 * Holds one financial record from a network response, read and written by Gson through the
 * @SerializedName keys. Every field is also marked @Expose, so a Gson instance built to require
 * that annotation still includes it. Amounts are boxed Double, so an absent JSON value stays null,
 * while createdDate is a primitive long that reads 0 when absent. Setters return the same instance
 * so calls can be chained. The two rial getters convert their stored Double to int instead of
 * returning it as is.
 */
package com.valbeno.common.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valbeno.common.enums.AccountingStatus;
import com.valbeno.common.enums.AccountingSubject;
import com.valbeno.common.enums.FinancialDocType;

public class ShopFinancialModel {

    @Expose
    @SerializedName("accountingStatus")
    private AccountingStatus accountingStatus;
    @Expose
    @SerializedName("accountingSubject")
    private AccountingSubject accountingSubject;
    @Expose
    @SerializedName("accountingSubjectDescription")
    private String accountingSubjectDescription;
    /**
     * Boxed Double, so getBaazarAmount returns null unchanged when the response omits the value,
     * unlike the int rial getters.
     */
    @Expose
    @SerializedName("baazarAmount")
    private Double baazarAmount;
    @Expose
    @SerializedName("baazarBaseAmount")
    private Double baazarBaseAmount;
    /**
     * Primitive long, so a response without createdDate leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("createdDate")
    private long createdDate;
    @Expose
    @SerializedName("currentBaazarAmount")
    private Double currentBaazarAmount;
    @Expose
    @SerializedName("currentBlockedBaazarAmount")
    private Double currentBlockedBaazarAmount;
    @Expose
    @SerializedName("currentCreditBaazarAmount")
    private Double currentCreditBaazarAmount;
    /**
     * Stored as Double but read through getCurrentRialAmount as an int, so any fraction is lost on
     * the way out.
     */
    @Expose
    @SerializedName("currentRialAmount")
    private Double currentRialAmount;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("destBaazarCode")
    private String destBaazarCode;
    @Expose
    @SerializedName("destFirstName")
    private String destFirstName;
    @Expose
    @SerializedName("destLastName")
    private String destLastName;
    @Expose
    @SerializedName("financialDocType")
    private FinancialDocType financialDocType;
    @Expose
    @SerializedName("itemId")
    private String itemId;
    @Expose
    @SerializedName("operatorFirstName")
    private String operatorFirstName;
    @Expose
    @SerializedName("operatorLastName")
    private String operatorLastName;
    @Expose
    @SerializedName("rialAmount")
    private Double rialAmount;
    @Expose
    @SerializedName("trackingNumber")
    private String trackingNumber;


    public Double getBaazarAmount() {
        return baazarAmount;
    }

    /**
     * Returns this, so several setters can run in one expression, as in new
     * ShopFinancialModel().setBaazarAmount(5.0).setRialAmount(100.0).
     */
    public ShopFinancialModel setBaazarAmount(Double baazarAmount) {
        this.baazarAmount = baazarAmount;
        return this;
    }

    /**
     * Unboxes rialAmount and narrows it to int, dropping the fraction toward zero, so 1999.9 gives
     * 1999 and -2.7 gives -2. Values past the int range clamp to Integer.MAX_VALUE or MIN_VALUE,
     * and NaN gives 0. A null rialAmount, whether from an absent JSON key or from
     * setRialAmount(null), throws NullPointerException.
     */
    public int getRialAmount() {
        return rialAmount.intValue();
    }

    /**
     * Accepts null and a fractional Double, but getRialAmount hands back only the truncated int,
     * so setRialAmount(99.99) then getRialAmount() yields 99.
     */
    public ShopFinancialModel setRialAmount(Double rialAmount) {
        this.rialAmount = rialAmount;
        return this;
    }

    public Double getBaazarBaseAmount() {
        return baazarBaseAmount;
    }

    public ShopFinancialModel setBaazarBaseAmount(Double baazarBaseAmount) {
        this.baazarBaseAmount = baazarBaseAmount;
        return this;
    }

    public AccountingStatus getAccountingStatus() {
        return accountingStatus;
    }

    public ShopFinancialModel setAccountingStatus(AccountingStatus accountingStatus) {
        this.accountingStatus = accountingStatus;
        return this;
    }

    public AccountingSubject getAccountingSubject() {
        return accountingSubject;
    }

    public ShopFinancialModel setAccountingSubject(AccountingSubject accountingSubject) {
        this.accountingSubject = accountingSubject;
        return this;
    }

    public String getAccountingSubjectDescription() {
        return accountingSubjectDescription;
    }

    public ShopFinancialModel setAccountingSubjectDescription(String accountingSubjectDescription) {
        this.accountingSubjectDescription = accountingSubjectDescription;
        return this;
    }

    public String getDestFirstName() {
        return destFirstName;
    }

    public ShopFinancialModel setDestFirstName(String destFirstName) {
        this.destFirstName = destFirstName;
        return this;
    }

    public String getDestLastName() {
        return destLastName;
    }

    public ShopFinancialModel setDestLastName(String destLastName) {
        this.destLastName = destLastName;
        return this;
    }

    public String getDestBaazarCode() {
        return destBaazarCode;
    }

    public ShopFinancialModel setDestBaazarCode(String destBaazarCode) {
        this.destBaazarCode = destBaazarCode;
        return this;
    }

    public String getOperatorFirstName() {
        return operatorFirstName;
    }

    public ShopFinancialModel setOperatorFirstName(String operatorFirstName) {
        this.operatorFirstName = operatorFirstName;
        return this;
    }

    public String getOperatorLastName() {
        return operatorLastName;
    }

    public ShopFinancialModel setOperatorLastName(String operatorLastName) {
        this.operatorLastName = operatorLastName;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public ShopFinancialModel setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getItemId() {
        return itemId;
    }

    public ShopFinancialModel setItemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    /**
     * Uses the same narrowing as getRialAmount, so 12000.5 becomes 12000. A null currentRialAmount
     * throws NullPointerException while unboxing.
     */
    public int getCurrentRialAmount() {
        return currentRialAmount.intValue();
    }

    public ShopFinancialModel setCurrentRialAmount(Double currentRialAmount) {
        this.currentRialAmount = currentRialAmount;
        return this;
    }

    /**
     * Returns the boxed value as stored, so callers must handle null here, in contrast to the int
     * rial getters.
     */
    public Double getCurrentBaazarAmount() {
        return currentBaazarAmount;
    }

    public ShopFinancialModel setCurrentBaazarAmount(Double currentBaazarAmount) {
        this.currentBaazarAmount = currentBaazarAmount;
        return this;
    }

    /**
     * Returns null when the response had no currentBlockedBaazarAmount, since no default is
     * applied.
     */
    public Double getCurrentBlockedBaazarAmount() {
        return currentBlockedBaazarAmount;
    }

    public ShopFinancialModel setCurrentBlockedBaazarAmount(Double currentBlockedBaazarAmount) {
        this.currentBlockedBaazarAmount = currentBlockedBaazarAmount;
        return this;
    }

    public Double getCurrentCreditBaazarAmount() {
        return currentCreditBaazarAmount;
    }

    public ShopFinancialModel setCurrentCreditBaazarAmount(Double currentCreditBaazarAmount) {
        this.currentCreditBaazarAmount = currentCreditBaazarAmount;
        return this;
    }

    public FinancialDocType getFinancialDocType() {
        return financialDocType;
    }

    public ShopFinancialModel setFinancialDocType(FinancialDocType financialDocType) {
        this.financialDocType = financialDocType;
        return this;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public ShopFinancialModel setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
        return this;
    }

    /**
     * Returns 0 when the JSON omitted createdDate, because the field is a primitive long.
     */
    public long getCreatedDate() {
        return createdDate;
    }

    public ShopFinancialModel setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
        return this;
    }
}
