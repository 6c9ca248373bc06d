package com.valbeno.common.network.request;

/**
 * The type Account dto.
 */
public class AccountDTO extends BaseDTO {
    /**
     * Setters here return this so calls can be chained.
     */
    private String cellPhone;

    /**
     * Gets cell phone.
     *
     * @return the cell phone
     */
    public String getCellPhone() {
        return cellPhone;
    }

    /**
     * Sets cell phone.
     *
     * @param cellPhone the cell phone
     * @return this dto
     */
    public AccountDTO setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
        return this;
    }

 /**
  * With Gson's defaults, a null parentNodeCode or cellPhone is left out of the JSON.
  */
 private String parentNodeCode;

    /**
     * Gets parent node code.
     *
     * @return the parent node code
     */
    public String getParentNodeCode() {
        return parentNodeCode;
    }

    /**
     * Sets parent node code.
     *
     * @param parentNodeCode the parent node code
     * @return this dto
     */
    public AccountDTO setParentNodeCode(String parentNodeCode) {
        this.parentNodeCode = parentNodeCode;
        return this;
    }
}
