/*
 * Describes a user's bank account: value holds the raw number, and type decides how getValue
 * formats it for display. The owning user is linked as a ShopUserModel, and setters return this so
 * they can be chained.
 */
package com.valbeno.common.network.response;

import com.valbeno.common.enums.BankAccountStatus;
import com.valbeno.common.enums.BankAccountType;

public class ShopUserBankAccountModel extends BaseModel {

    private String bank;
    private String description;
    private String metadata;
    /**
     * No method in this class assigns name, so getName returns null unless the field is written
     * some other way.
     */
    private String name;
    private BankAccountStatus status;
    private BankAccountType type;
    private ShopUserModel user;
    private String value;

    public String getBank() {
        return bank;
    }

    public ShopUserBankAccountModel setBank(String bank) {
        this.bank = bank;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public ShopUserBankAccountModel setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getName() {
        return name;
    }

    public String getMetadata() {
        return metadata;
    }

    public ShopUserBankAccountModel setMetadata(String metadata) {
        this.metadata = metadata;
        return this;
    }

    public BankAccountStatus getStatus() {
        return status;
    }

    public ShopUserBankAccountModel setStatus(BankAccountStatus status) {
        this.status = status;
        return this;
    }

    public BankAccountType getType() {
        return type;
    }

    public ShopUserBankAccountModel setType(BankAccountType type) {
        this.type = type;
        return this;
    }

    public ShopUserModel getUser() {
        return user;
    }

    public ShopUserBankAccountModel setUser(ShopUserModel user) {
        this.user = user;
        return this;
    }

    /**
     * For SHABA, prefixes IR and splits the first 24 characters into groups of 2, 4, 4, 4, 4, 4
     * and 2, so 123456789012345678901234 becomes IR 12 3456 7890 1234 5678 9012 34. For CARD,
     * joins four groups of four with " - ", so 1234567812345678 becomes 1234 - 5678 - 1234 - 5678.
     * Characters past 24 or 16 are dropped, and a shorter value throws
     * StringIndexOutOfBoundsException. A null value with either type throws NullPointerException.
     * Any other type, including a null type, returns value unchanged.
     */
    public String getValue() {
        if (this.type == BankAccountType.SHABA)
            return "IR" + " " + value.substring(0, 2) + " " + value.substring(2, 6) + " " + value.substring(6, 10) + " " + value.substring(10, 14) + " " + value.substring(14, 18) + " " + value.substring(18, 22) + " " + value.substring(22, 24);
        else if (this.type == BankAccountType.CARD)
            return value.substring(0, 4) + " - " + value.substring(4, 8) + " - " + value.substring(8, 12) + " - " + value.substring(12, 16);
        else
            return value;
    }

    public ShopUserBankAccountModel setValue(String value) {
        this.value = value;
        return this;
    }
}
