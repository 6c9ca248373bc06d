/*
 * Carries one security question, with its text in body and an int level; it extends BaseModel, and
 * its setters return this so they can be chained.
 */
package com.valbeno.common.network.response;

public class ShopSecurityQuestionModel extends BaseModel {

    private String body;
    private int level;

    public String getBody() {
        return body;
    }

    public ShopSecurityQuestionModel setBody(String body) {
        this.body = body;
        return this;
    }

    public int getLevel() {
        return level;
    }

    public ShopSecurityQuestionModel setLevel(int level) {
        this.level = level;
        return this;
    }

}
