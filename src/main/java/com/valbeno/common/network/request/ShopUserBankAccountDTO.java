package com.valbeno.common.network.request;

import com.valbeno.common.enums.BankAccountType;

/**
 * The type Shop user bank account dto.
 */
public class ShopUserBankAccountDTO extends BaseDTO {
    /**
     * value and name are strings, so leading zeros are kept. type is an enum that stays null until
     * set.
     */
    private String value;
    private String name;
    private BankAccountType type;

    /**
     * Gets value.
     *
     * @return the value
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets value.
     *
     * @param value the value
     * @return this dto
     */
    public ShopUserBankAccountDTO setValue(String value) {
        this.value = value;
        return this;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets name.
     *
     * @param name the name
     * @return this dto
     */
    public ShopUserBankAccountDTO setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Gets type.
     *
     * @return the type
     */
    public BankAccountType getType() {
        return type;
    }

    /**
     * Sets type.
     *
     * @param type the type
     * @return this dto
     */
    public ShopUserBankAccountDTO setType(BankAccountType type) {
        // Setters return this, so all three fields can be set in one chain.
        this.type = type;
        return this;
    }
}
