package com.valbeno.common.network.request;

import com.valbeno.common.enums.OperatorType;

/**
 * The type Filter dto.
 */
public class FilterDTO {
    /**
     * Doesn't extend BaseDTO, so a filter carries no id.
     */
    private String field;
    private String value;
    private OperatorType operator;
    /**
     * A primitive boolean, so it is always serialized, as false when never set.
     */
    private boolean or;

    /**
     * Instantiates a new Filter dto.
     *
     * @param field    the field
     * @param value    the value
     * @param operator the operator
     * @param isOr     the is or
     */
    public FilterDTO(String field, String value, OperatorType operator, boolean isOr) {
        // This form goes through the setters. The other constructors assign fields directly, with
        // or defaulting to false.
        setField(field);
        setValue(value);
        setOperator(operator);
        setOr(isOr);
    }

    /**
     * Instantiates a new Filter dto.
     *
     * @param field    the field
     * @param value    the value
     * @param operator the operator
     */
    public FilterDTO(String field, String value, OperatorType operator) {
        this.field = field;
        this.value = value;
        this.operator = operator;
        this.or = false;
    }
    /**
     * Leaves value null and or false.
     */
    public FilterDTO(String field,  OperatorType operator) {
        this.field = field;
        this.value = null;
        this.operator = operator;
        this.or = false;
    }


    /**
     * Instantiates a new Filter dto.
     */
    public FilterDTO() {
    }

    /**
     * Is or boolean.
     *
     * @return the boolean
     */
    public boolean isOr() {
        return or;
    }

    /**
     * Sets or.
     *
     * @param or the or
     */
    public void setOr(boolean or) {
        // Returns void, unlike the other setters, so it can't be chained.
        this.or = or;
    }

    /**
     * Gets field.
     *
     * @return the field
     */
    public String getField() {
        return field;
    }

    /**
     * Sets field.
     *
     * @param field the field
     * @return this dto
     */
    public FilterDTO setField(String field) {
        this.field = field;
        return this;
    }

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
    public FilterDTO setValue(String value) {
        this.value = value;
        return this;
    }

    /**
     * Gets operator.
     *
     * @return the operator
     */
    public OperatorType getOperator() {
        return operator;
    }

    /**
     * Sets operator.
     *
     * @param operator the operator
     * @return this dto
     */
    public FilterDTO setOperator(OperatorType operator) {
        this.operator = operator;
        return this;
    }
}
