package com.valbeno.common.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs a request: "X-Timestamp" (epoch millis) and "X-Sign", the lower-case hex
 * HMAC-SHA256 of endPoint + body + timestamp under key.
 */
public class SignUtil {

    private static SignUtil instance;

    public static synchronized SignUtil getInstance() {
        if (instance == null) {
            instance = new SignUtil();
        }
        return instance;
    }

    /**
     * Returns a new map with the given headers (may be null) plus the sign headers.
     */
    public HashMap<String, String> addSignHeaders(HashMap<String, String> headers, String body, String endPoint, String key) {
        HashMap<String, String> signHeaders = new HashMap<>();
        if (headers != null) {
            signHeaders.putAll(headers);
        }
        String timestamp = String.valueOf(System.currentTimeMillis());
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] sign = mac.doFinal((endPoint + body + timestamp).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : sign) {
                hex.append(String.format("%02x", b));
            }
            signHeaders.put("X-Timestamp", timestamp);
            signHeaders.put("X-Sign", hex.toString());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return signHeaders;
    }
}
