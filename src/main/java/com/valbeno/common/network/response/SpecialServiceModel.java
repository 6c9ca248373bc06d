/*
 * Read-only service entry with id, title, summary, description and a participated flag; the flag
 * is a Boolean object, so it may be null as well as true or false.
 */
package com.valbeno.common.network.response;

public class SpecialServiceModel {

    private String id;

    private String title;

    private String summary;

    private String description;

    private Boolean participated;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getParticipated() {
        return participated;
    }
}
