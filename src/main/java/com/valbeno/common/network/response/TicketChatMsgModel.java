/*
 * Holds one message in a ticket conversation. It carries the body text, a TicketMessageBodyType
 * for that body, a creation time as a long, the operator's name, and a flag that separates user
 * messages from the rest. Setters return this so they can be chained.
 */
package com.valbeno.common.network.response;

import com.valbeno.common.enums.TicketMessageBodyType;

public class TicketChatMsgModel extends BaseModel {

    private String body;
    private TicketMessageBodyType bodyType;
    /**
     * Primitive long, so a message without a creation time reads 0.
     */
    private long createdOn;
    private String operatorName;
    /**
     * Primitive boolean, so a message whose data lacks userMsg reads as false from isUserMsg.
     */
    private boolean userMsg;

    public String getBody() {
        return body;
    }

    public TicketChatMsgModel setBody(String body) {
        this.body = body;
        return this;
    }

    public TicketMessageBodyType getBodyType() {
        return bodyType;
    }

    public TicketChatMsgModel setBodyType(TicketMessageBodyType bodyType) {
        this.bodyType = bodyType;
        return this;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public TicketChatMsgModel setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
        return this;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public TicketChatMsgModel setOperatorName(String operatorName) {
        this.operatorName = operatorName;
        return this;
    }

    public boolean isUserMsg() {
        return userMsg;
    }

    public TicketChatMsgModel setUserMsg(boolean userMsg) {
        this.userMsg = userMsg;
        return this;
    }
}
