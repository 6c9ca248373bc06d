package com.valbeno.common.network.request;

/**
 * The type Answer security question dto.
 */
public class AnswerSecurityQuestionDTO extends BaseDTO {
    /**
     * All three fields are plain strings with no checks, and a null one is left out of Gson's
     * default output.
     */
    private String mobile;
    private String key;
    private String answer;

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
    public AnswerSecurityQuestionDTO setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    /**
     * Gets key.
     *
     * @return the key
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets key.
     *
     * @param key the key
     * @return this dto
     */
    public AnswerSecurityQuestionDTO setKey(String key) {
        this.key = key;
        return this;
    }

    /**
     * Gets answer.
     *
     * @return the answer
     */
    public String getAnswer() {
        return answer;
    }

    /**
     * Sets answer.
     *
     * @param answer the answer
     */
    public void setAnswer(String answer) {
        // Unlike the other setters, this one returns void, so it must be the last call in a chain.
        this.answer = answer;
    }

}
