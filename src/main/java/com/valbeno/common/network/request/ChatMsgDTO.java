package com.valbeno.common.network.request;

import com.valbeno.common.enums.TicketMessageBodyType;

/**
 * The type Chat msg dto.
 */
public class ChatMsgDTO extends BaseDTO {
    /**
     * Setters return this, so body, type and ticket can be set in one chain.
     */
    private String body;
    /**
     * bodyType is an enum, so with Gson it is written by constant name unless the enum maps it
     * otherwise.
     */
    private TicketMessageBodyType bodyType;
    private String ticket;

    /**
     * Gets body.
     *
     * @return the body
     */
    public String getBody() {
        return body;
    }

    /**
     * Sets body.
     *
     * @param body the body
     * @return this dto
     */
    public ChatMsgDTO setBody(String body) {
        this.body = body;
        return this;
    }

    /**
     * Gets body type.
     *
     * @return the body type
     */
    public TicketMessageBodyType getBodyType() {
        return bodyType;
    }

    /**
     * Sets body type.
     *
     * @param bodyType the body type
     * @return this dto
     */
    public ChatMsgDTO setBodyType(TicketMessageBodyType bodyType) {
        this.bodyType = bodyType;
        return this;
    }

    /**
     * Gets ticket.
     *
     * @return the ticket
     */
    public String getTicket() {
        return ticket;
    }

    /**
     * Sets ticket.
     *
     * @param ticket the ticket
     * @return this dto
     */
    public ChatMsgDTO setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }


}
