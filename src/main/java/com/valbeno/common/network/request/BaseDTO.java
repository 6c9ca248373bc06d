package com.valbeno.common.network.request;

/**
 * The type Base dto.
 */
public class BaseDTO {

    /**
     * The Id.
     */
    protected String id;

    /**
     * Get id string.
     *
     * @return the string
     */
    public String getId() {
        return id;
    }

    /**
     * Sets id.
     *
     * @param id the id
     * @return this dto
     */
    public BaseDTO setId(String id) {
        // Returns BaseDTO, not the subclass, so subclass setters can't be chained after setId.
        this.id = id;
        return this;
    }
}
