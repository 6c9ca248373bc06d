/*
 * Holds the details of a transfer: the account number, the holder's first and last names, the
 * amount, a wage and a token string. Setters return this so they chain. Unlike the financial
 * models, amount and wage are primitive doubles returned unchanged, with no rounding or int
 * conversion.
 */
package com.valbeno.common.network.response;

public class TransferDetailsModel extends BaseModel {

    private String accountNumber;
    /**
     * Primitive doubles, so a missing amount or wage reads 0.0 rather than null.
     */
    private double amount;
    private String firstname;
    private String lastname;
    private String token;
    private double wage;

    public String getFirstname() {
        return firstname;
    }

    public TransferDetailsModel setFirstname(String firstname) {
        this.firstname = firstname;
        return this;
    }

    public String getLastname() {
        return lastname;
    }

    public TransferDetailsModel setLastname(String lastname) {
        this.lastname = lastname;
        return this;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public TransferDetailsModel setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
        return this;
    }

    public double getAmount() {
        return amount;
    }

    public TransferDetailsModel setAmount(double amount) {
        this.amount = amount;
        return this;
    }

    public String getToken() {
        return token;
    }

    public TransferDetailsModel setToken(String token) {
        this.token = token;
        return this;
    }

    public double getWage() {
        return wage;
    }

    public TransferDetailsModel setWage(double wage) {
        this.wage = wage;
        return this;
    }
}
