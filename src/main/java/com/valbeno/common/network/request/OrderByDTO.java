package com.valbeno.common.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * The type Order by dto.
 */
public class OrderByDTO {
    private String name;
    /**
     * Serialized as "asc" rather than under the field name isASC.
     */
    @SerializedName(value = "asc")
    private Boolean isASC;

    /**
     * The primitive argument is boxed, so objects built here never start with a null direction.
     * setASC(null) can still clear it.
     */
    public OrderByDTO(String name, boolean isASC) {
        setName(name);
        setASC(isASC);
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
    public OrderByDTO setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get is asc boolean.
     *
     * @return the boolean
     */
    public Boolean getASC() {
        return isASC;
    }

    /**
     * Sets asc.
     *
     * @param ASC the asc
     * @return this dto
     */
    public OrderByDTO setASC(Boolean ASC) {
        isASC = ASC;
        return this;
    }
}
