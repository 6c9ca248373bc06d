package com.valbeno.common.network.request;

/**
 * The type Check code dto.
 */
public class CheckCodeDTO extends BaseDTO {
    /**
     * Both values are kept as strings, so leading zeros in a code or mobile number survive.
     */
    private String code;
    private String mobile;

    /**
     * Gets code.
     *
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets code.
     *
     * @param code the code
     * @return this dto
     */
    public CheckCodeDTO setCode(String code) {
        this.code = code;
        return this;
    }

    /**
     * Gets mobile.
     *
     * @return the mobile
     */
    public String getMobile() {
        return mobile;
    }

    /**
     * Sets mobile.
     *
     * @param mobile the mobile
     * @return this dto
     */
    public CheckCodeDTO setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }


}
