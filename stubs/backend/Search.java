/*
 * Part of the stand-in backend (see Backend): the SearchDTO filters (EQ, GT, GE, LE, combined left
 * to right with each filter's "or" flag), orderBy, 1-based paging and the SUM / AVG functions.
 * Dates are kept in seconds; a createdDate / closeDate filter sent in milliseconds (as the report
 * filters send it) is compared in seconds.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Search {

    /** Answers {"result": [...]} for one page of the filtered, ordered items. */
    static JsonObject search(List<JsonObject> items, JsonObject dto) {
        List<JsonObject> found = filter(items, dto.has("filters") ? dto.getAsJsonArray("filters") : null);
        if (dto.has("orderBy") && dto.get("orderBy").isJsonArray()) {
            JsonArray orders = dto.getAsJsonArray("orderBy");
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject o = orders.get(i).getAsJsonObject();
                String field = o.get("name").getAsString();
                boolean asc = !o.has("asc") || o.get("asc").isJsonNull() || o.get("asc").getAsBoolean();
                found.sort((a, b) -> (asc ? 1 : -1) * compareValues(a.get(field), b.get(field)));
            }
        }
        int page = dto.has("page") ? Math.max(1, dto.get("page").getAsInt()) : 1;
        int size = dto.has("size") ? dto.get("size").getAsInt() : 0;
        int from = size > 0 ? Math.min(found.size(), (page - 1) * size) : 0;
        int to = size > 0 ? Math.min(found.size(), from + size) : found.size();
        JsonArray result = new JsonArray();
        for (JsonObject o : found.subList(from, to)) {
            result.add(o);
        }
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        return answer;
    }

    static List<JsonObject> filter(List<JsonObject> items, JsonArray filters) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            boolean keep = true;
            if (filters != null) {
                for (int i = 0; i < filters.size(); i++) {
                    JsonObject f = filters.get(i).getAsJsonObject();
                    boolean m = matches(item, f);
                    boolean or = f.has("or") && f.get("or").getAsBoolean();
                    keep = i == 0 ? m : (or ? keep || m : keep && m);
                }
            }
            if (keep) {
                found.add(item);
            }
        }
        return found;
    }

    /** SUM or AVG of a numeric field over the filtered items. */
    static double function(List<JsonObject> items, JsonArray filters, String function, String field) {
        double sum = 0;
        int n = 0;
        for (JsonObject o : filter(items, filters)) {
            JsonElement v = o.get(field);
            if (v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
                sum += v.getAsDouble();
                n++;
            }
        }
        switch (function.toUpperCase()) {
            case "SUM":
                return sum;
            case "AVG":
                return n == 0 ? 0 : sum / n;
            default:
                throw new Backend.ApiError(400, "bad.function", "Bad request", "Unknown function " + function);
        }
    }

    private static boolean matches(JsonObject item, JsonObject f) {
        String field = f.get("field").getAsString();
        JsonElement v = item.get(field);
        if (v == null || v.isJsonNull() || !f.has("value") || f.get("value").isJsonNull()) {
            return false;
        }
        String value = f.get("value").getAsString();
        int cmp;
        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
            double wanted;
            try {
                wanted = Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return false;
            }
            if (field.endsWith("Date") && wanted > 1e11) {
                wanted /= 1000;
            }
            cmp = Double.compare(v.getAsDouble(), wanted);
        } else {
            cmp = v.getAsString().compareTo(value);
        }
        String op = f.has("operator") ? f.get("operator").getAsString() : "EQ";
        switch (op) {
            case "EQ":
                return cmp == 0;
            case "GT":
                return cmp > 0;
            case "GE":
                return cmp >= 0;
            case "LE":
                return cmp <= 0;
            default:
                throw new Backend.ApiError(400, "bad.operator", "Bad request", "Unknown operator " + op);
        }
    }

    private static int compareValues(JsonElement a, JsonElement b) {
        if (a == null || a.isJsonNull() || b == null || b.isJsonNull()) {
            return (a == null || a.isJsonNull() ? 0 : 1) - (b == null || b.isJsonNull() ? 0 : 1);
        }
        if (a.getAsJsonPrimitive().isNumber() && b.getAsJsonPrimitive().isNumber()) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        return a.getAsString().compareTo(b.getAsString());
    }
}
