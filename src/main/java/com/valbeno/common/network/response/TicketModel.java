/*
 * Holds a ticket summary with a title, a TicketStatus, a TicketCategory and a creation time; it
 * extends BaseModel, and its setters return this so they chain.
 */
package com.valbeno.common.network.response;

import com.valbeno.common.enums.TicketCategory;
import com.valbeno.common.enums.TicketStatus;

public class TicketModel extends BaseModel {

    /**
     * Primitive long, so it reads 0 when not provided, while status and ticketCategory are enum
     * references that stay null instead.
     */
    private long createdOn;
    private TicketStatus status;
    private TicketCategory ticketCategory;
    private String title;

    public long getCreatedOn() {
        return createdOn;
    }

    public TicketModel setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
        return this;
    }

    public TicketStatus getStatus() {
        return status;
    }

    public TicketModel setStatus(TicketStatus status) {
        this.status = status;
        return this;
    }

    public TicketCategory getTicketCategory() {
        return ticketCategory;
    }

    public TicketModel setTicketCategory(TicketCategory ticketCategory) {
        this.ticketCategory = ticketCategory;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public TicketModel setTitle(String title) {
        this.title = title;
        return this;
    }
}
