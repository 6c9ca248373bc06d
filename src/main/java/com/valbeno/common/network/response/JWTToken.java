/*
 * Response model holding a single token string, mapped from a JSON key spelled differently from
 * the field.
 */
package com.valbeno.common.network.response;

import com.google.gson.annotations.SerializedName;

public class JWTToken extends BaseModel {

    /**
     * Makes Gson read and write this field under the JSON key id_token instead of idToken.
     */
    @SerializedName("id_token")
    private String idToken;

    public String getIdToken() {
        return idToken;
    }

    public JWTToken setIdToken(String idToken) {
        this.idToken = idToken;
        return this;
    }
}
