/*
 * Request payload carrying a bank Shaba number together with a first and last name, so that all
 * three values travel in one object.
 */
package com.valbeno.common.network.request;

public class ValidateShebaDTO extends BaseDTO {

    /**
     * The field name is spelled Shaba, while the class name is spelled Sheba.
     */
    private String bankShabaNumber;
    private String firstName;
    private String lastName;

    public String getBankShabaNumber() {
        return bankShabaNumber;
    }

    /**
     * Like the other setters here, it returns this, so the three values can be set in a single
     * chain.
     */
    public ValidateShebaDTO setBankShabaNumber(String bankShabaNumber) {
        this.bankShabaNumber = bankShabaNumber;
        return this;
    }

    public String getFirstName() {
        return firstName;
    }

    public ValidateShebaDTO setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public ValidateShebaDTO setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }
}
