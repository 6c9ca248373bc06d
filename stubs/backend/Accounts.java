/*
 * Part of the stand-in backend (see Backend): registration by SMS code, login, tokens, password
 * reset (SMS code, then the user's first security question if one is set), profile, co-worker
 * request, FCM token and uploaded files.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import static backend.Backend.route;

class Accounts {

    static final Map<String, User> users = new HashMap<>();
    static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, String> registerCodes = new HashMap<>();
    private static final Map<String, String> resetCodes = new HashMap<>();
    private static final Map<String, Boolean> resetAnswered = new HashMap<>();
    private static final Map<String, byte[]> files = new HashMap<>();
    private static final Map<String, String> fileTypes = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    static void reset() {
        users.clear();
        tokens.clear();
        registerCodes.clear();
        resetCodes.clear();
        resetAnswered.clear();
        files.clear();
        fileTypes.clear();
    }

    static void routes() {
        route("GET", "authenticate/v1/is-exist/{mobile}", r -> {
            String mobile = mobile(r.p(0));
            if (users.containsKey(mobile)) {
                return true;
            }
            registerCodes.put(mobile, sms(mobile));
            return false;
        });
        route("POST", "authenticate/v1/register/check-code", r -> {
            JsonObject dto = r.json();
            String code = registerCodes.get(str(dto, "mobile"));
            return code != null && code.equals(str(dto, "code"));
        });
        route("POST", "authenticate/v1/register/init-password", r -> register(r.json()));
        route("POST", "authenticate/v1/login", r -> {
            JsonObject dto = r.json();
            User u = users.get(str(dto, "username"));
            if (u == null || !u.password.equals(str(dto, "password"))) {
                throw new Backend.ApiError(401, "bad.credentials", "Unauthorized", "Wrong mobile or password");
            }
            return token(u);
        });
        route("GET", "authenticate/v1/reset-password/init/{mobile}", r -> {
            String mobile = mobile(r.p(0));
            if (!users.containsKey(mobile)) {
                throw new Backend.ApiError(404, "user.not.found", "Not found", "No user with this mobile");
            }
            resetCodes.put(mobile, sms(mobile));
            resetAnswered.put(mobile, false);
            return true;
        });
        route("POST", "authenticate/v1/reset-password/get-strategy/{mobile}", r -> {
            String mobile = r.p(0);
            String code = resetCodes.get(mobile);
            if (code == null || !code.equals(r.text())) {
                return "WRONG_CODE";
            }
            return users.get(mobile).hasQuestions() && !resetAnswered.get(mobile) ? "ANSWER_QUESTION_PHASE" : "RESET_PASS_PHASE";
        });
        route("GET", "authenticate/v1/reset-password/get-question/{mobile}", r -> {
            User u = resetUser(r.p(0), r.query.get("code"));
            return Backend.questionBody(u.questionIds[firstQuestion(u)]);
        });
        route("POST", "authenticate/v1/reset-password/answer-question/{mobile}/{code}", r -> {
            User u = resetUser(r.p(0), r.p(1));
            boolean right = r.text().trim().equalsIgnoreCase(u.answers[firstQuestion(u)].trim());
            if (right) {
                resetAnswered.put(u.mobile, true);
            }
            return right;
        });
        route("POST", "authenticate/v1/reset-password/finish", r -> {
            JsonObject dto = r.json();
            User u = resetUser(str(dto, "mobile"), str(dto, "key"));
            if (u.hasQuestions() && !resetAnswered.get(u.mobile)) {
                throw new Backend.ApiError(403, "answer.required", "Forbidden", "The security question is not answered");
            }
            u.password = str(dto, "newPassword");
            resetCodes.remove(u.mobile);
            return token(u);
        });
        route("GET", "account/v1/my-load", r -> load(r.user()));
        route("POST", "account/v1/my-update", r -> update(r.user(), r.json()));
        route("POST", "account/v1/change-my-password", r -> {
            User u = r.user();
            JsonObject dto = r.json();
            if (!u.password.equals(str(dto, "currentPassword"))) {
                throw new Backend.ApiError(400, "wrong.password", "Bad request", "The current password is wrong");
            }
            u.password = str(dto, "newPassword");
            return true;
        });
        route("POST", "account/v1/set-fcm-token", r -> {
            String token = r.text().trim();
            r.user().fcmToken = token.isEmpty() ? null : token;
            return true;
        });
        route("POST", "account/v1/request-for-coworker", r -> {
            r.user().coWorkerRequest = "REQUEST";
            return true;
        });
        route("POST", "general/v1/upload-file", r -> {
            r.user();
            return storeFile(r);
        });
        route("GET", "general/v1/file/{id}", r -> {
            r.user();
            byte[] bytes = files.get(r.p(0));
            if (bytes == null) {
                throw new Backend.ApiError(404, "file.not.found", "Not found", "No file " + r.p(0));
            }
            return new Backend.Reply(200, fileTypes.get(r.p(0)), bytes);
        });
    }

    private static JsonObject register(JsonObject dto) {
        String mobile = mobile(str(dto, "mobile"));
        String code = registerCodes.get(mobile);
        if (users.containsKey(mobile)) {
            throw new Backend.ApiError(400, "user.exists", "Bad request", "This mobile is already registered");
        }
        if (code == null || !code.equals(str(dto, "code"))) {
            throw new Backend.ApiError(400, "wrong.code", "Bad request", "Invalid or expired code");
        }
        if (!User.notEmpty(str(dto, "password"))) {
            throw new Backend.ApiError(400, "password.required", "Bad request", "A password is required");
        }
        registerCodes.remove(mobile);
        User u = new User();
        int n = users.size() + 1;
        u.id = Backend.newId();
        u.mobile = mobile;
        u.password = str(dto, "password");
        u.firstname = str(dto, "firstName");
        u.lastname = str(dto, "lastName");
        u.baazarCode = "BZ" + (100000 + n);
        u.accountNumber = String.valueOf(1000000000L + n);
        String referral = str(dto, "referralNumber");
        for (User other : users.values()) {
            if (other.baazarCode.equalsIgnoreCase(referral == null ? "" : referral.trim())) {
                u.parent = other.baazarCode;
            }
        }
        if (dto.has("isCoworker") && !dto.get("isCoworker").isJsonNull() && dto.get("isCoworker").getAsBoolean()) {
            u.coWorkerRequest = "REQUEST";
        }
        users.put(mobile, u);
        double welcome = Double.parseDouble(System.getProperty("backend.welcomeRial", "0"));
        if (welcome > 0) {
            Backend.addRial(mobile, welcome);
        }
        return token(u);
    }

    /** my-load: the flat model with the same fields again as the nested profile. */
    static JsonObject load(User u) {
        JsonObject outer = flat(u);
        outer.add("profile", flat(u));
        return outer;
    }

    private static JsonObject flat(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("username", u.mobile);
        o.addProperty("baazarCode", u.baazarCode);
        o.addProperty("accountNumber", u.accountNumber);
        o.addProperty("parent", u.parent);
        o.addProperty("email", u.email);
        o.addProperty("firstname", u.firstname);
        o.addProperty("lastname", u.lastname);
        o.addProperty("nationCode", u.nationCode);
        o.addProperty("birthday", u.birthday);
        o.addProperty("gender", u.gender);
        o.addProperty("address", u.address);
        o.add("profileImage", fileModel(u.profileImage));
        o.add("nationCartImage", fileModel(u.nationCartImage));
        o.addProperty("profileStatus", u.verified() ? "VERIFIED" : "NOT_COMPLETED");
        o.addProperty("documentStatus", u.nationCartImage != null ? "VERIFIED" : "NOT_COMPLETED");
        o.addProperty("coWorkerRequest", u.coWorkerRequest);
        for (int i = 0; i < 3; i++) {
            o.addProperty("shouldAskQuestion" + (i + 1), u.questionIds[i] == null);
        }
        return o;
    }

    private static JsonElement fileModel(String id) {
        if (id == null) {
            return null;
        }
        JsonObject file = new JsonObject();
        file.addProperty("id", id);
        return file;
    }

    private static JsonObject update(User u, JsonObject dto) {
        u.firstname = str(dto, "firstname");
        u.lastname = str(dto, "lastname");
        u.nationCode = str(dto, "nationCode");
        u.email = str(dto, "email");
        u.birthday = str(dto, "birthday");
        u.gender = str(dto, "gender");
        if (dto.has("address")) {
            u.address = str(dto, "address");
        }
        u.profileImage = fileId(dto, "profileImage");
        u.nationCartImage = fileId(dto, "nationCartImage");
        for (int i = 0; i < 3; i++) {
            String question = str(dto, "questionId" + (i + 1));
            String answer = str(dto, "securityAnswer" + (i + 1));
            if (User.notEmpty(question) && User.notEmpty(answer)) {
                Backend.questionBody(question);
                u.questionIds[i] = question;
                u.answers[i] = answer;
            }
        }
        return load(u);
    }

    private static String fileId(JsonObject dto, String key) {
        JsonElement e = dto.get(key);
        if (e == null || !e.isJsonObject() || !e.getAsJsonObject().has("id")) {
            return null;
        }
        String id = e.getAsJsonObject().get("id").getAsString();
        if (!files.containsKey(id)) {
            throw new Backend.ApiError(400, "file.not.found", "Bad request", "No uploaded file " + id);
        }
        return id;
    }

    /** Keeps the multipart part named "file"; answers its id. */
    private static String storeFile(Backend.Req r) {
        String type = r.contentType == null ? "" : r.contentType;
        int b = type.indexOf("boundary=");
        if (b < 0) {
            throw new Backend.ApiError(400, "bad.upload", "Bad request", "multipart/form-data expected");
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String raw = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0 || !part.substring(0, headEnd).contains("name=\"file\"")) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String partType = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    partType = line.substring(13).trim();
                }
            }
            String content = part.substring(headEnd + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
            String id = Backend.newId();
            files.put(id, content.getBytes(StandardCharsets.ISO_8859_1));
            fileTypes.put(id, partType);
            return id;
        }
        throw new Backend.ApiError(400, "bad.upload", "Bad request", "No part named \"file\"");
    }

    private static User resetUser(String mobile, String code) {
        String sent = resetCodes.get(mobile);
        if (sent == null || !sent.equals(code)) {
            throw new Backend.ApiError(400, "wrong.code", "Bad request", "Invalid or expired code");
        }
        return users.get(mobile);
    }

    private static int firstQuestion(User u) {
        for (int i = 0; i < 3; i++) {
            if (u.questionIds[i] != null) {
                return i;
            }
        }
        throw new Backend.ApiError(400, "no.question", "Bad request", "No security question is set");
    }

    private static JsonObject token(User u) {
        String token = Backend.newId();
        tokens.put(token, u.mobile);
        JsonObject jwt = new JsonObject();
        jwt.addProperty("id_token", token);
        return jwt;
    }

    private static String sms(String mobile) {
        String code = String.valueOf(10000 + random.nextInt(90000));
        Backend.lastSms.put(mobile, code);
        System.out.println("[backend] SMS to " + mobile + ": code " + code);
        return code;
    }

    private static String mobile(String mobile) {
        if (mobile == null || !mobile.trim().matches("0\\d{10}")) {
            throw new Backend.ApiError(400, "bad.mobile", "Bad request", "The mobile number must be 11 digits starting with 0");
        }
        return mobile.trim();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
