/*
 * Part of the stand-in backend (see Backend): prices, balances, buy (cash and on credit), sell,
 * gold transfer (wage, init, finish), financial documents, rial top-up tokens with a stand-in bank
 * page (no payment is made), settlements by sheba and bank accounts. Each operation writes its
 * documents from the user's side: one for the gold and one for the rial movement, createdDate in
 * seconds, accountHeadline USER.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static backend.Accounts.str;
import static backend.Backend.route;

class Money {

    /** Transfer wage, in percent of the grams sent. */
    private static final double WAGE_PERCENT = 1;

    private static final List<JsonObject> docs = new ArrayList<>();
    private static final List<JsonObject> settlements = new ArrayList<>();
    private static final List<JsonObject> bankAccounts = new ArrayList<>();
    private static final Map<String, Object[]> transfers = new HashMap<>();
    private static final Map<String, Object[]> payments = new HashMap<>();
    private static final Random random = new Random();

    static void reset() {
        docs.clear();
        settlements.clear();
        bankAccounts.clear();
        transfers.clear();
        payments.clear();
    }

    static void routes() {
        route("GET", "account/v1/dashboard", r -> {
            User u = r.user();
            JsonObject d = new JsonObject();
            d.addProperty("currentGold", u.gold);
            d.addProperty("currentRial", u.rial);
            d.addProperty("goldBuyPrice", Backend.buyPrice);
            d.addProperty("goldSellPrice", Backend.sellPrice);
            d.addProperty("text", u.verified() ? null : "برای تسویه‌ی ریالی، پروفایل خود را کامل کنید");
            return d;
        });
        route("GET", "financials/v1/my-credit", r -> {
            User u = r.user();
            JsonObject c = new JsonObject();
            c.addProperty("baazar", u.gold);
            c.addProperty("rial", u.rial);
            c.addProperty("baazarCredit", u.creditGold);
            c.addProperty("blockedAmount", u.blocked);
            return c;
        });
        route("GET", "pricing/v1/current-bazaar-price", r -> {
            JsonObject p = new JsonObject();
            p.addProperty("buyPrice", Backend.buyPrice);
            p.addProperty("sellPrice", Backend.sellPrice);
            return p;
        });
        route("GET", "pricing/v1/price/{day}", r -> history(Math.min(365, Integer.parseInt(r.p(0)))));
        route("POST", "financials/v2/buy-baazar", r -> trade(r.user(), r.json(), "BUY"));
        route("POST", "financials/v2/buy-credit-baazar", r -> trade(r.user(), r.json(), "CREDIT"));
        route("POST", "financials/v2/sell-baazar", r -> trade(r.user(), r.json(), "SELL"));
        route("POST", "financials/v1/baazar-transfer/wage", r -> {
            r.user();
            return wage(r.jsonElement().getAsDouble());
        });
        route("POST", "financials/v1/baazar-transfer/init", r -> transferInit(r.user(), r.json()));
        route("POST", "financials/v1/baazar-transfer/finish", r -> transferFinish(r.user(), r.json()));
        route("POST", "financials/v1/search", r -> Search.search(mine(docs, r.user()), r.json()));
        route("POST", "financials/v1/function/{function}/{field}",
                r -> Search.function(mine(docs, r.user()), r.jsonElement().getAsJsonArray(), r.p(0), r.p(1)));
        route("GET", "financials/v1/increase-rial/{amount}", r -> {
            User u = r.user();
            double amount = Double.parseDouble(r.p(0));
            if (amount <= 0) {
                throw new Backend.ApiError(400, "bad.amount", "Bad request", "The amount must be positive");
            }
            String token = Backend.newId();
            payments.put(token, new Object[]{u.mobile, amount});
            return token;
        });
        route("GET", "financials/v1/redirect-to-bank/{token}", r -> bankPage(payments.get(r.p(0))));
        route("POST", "settlements/v1/request-settlement-by-sheba", r -> settle(r.user(), r.json()));
        route("POST", "settlements/v1/search", r -> Search.search(mine(settlements, r.user()), r.json()));
        route("POST", "user-bank-accounts/v1/search", r -> Search.search(mine(bankAccounts, r.user()), r.json()));
        route("POST", "user-bank-accounts/v1/add-bank-account", r -> addBankAccount(r.user(), r.json()));
        route("GET", "user-bank-accounts/v1/delete/{id}", r -> bankAccounts.remove(bankAccount(r.user(), r.p(0))));
    }

    /** One price per day for the last {day} days, today's being the current price. */
    private static JsonArray history(int days) {
        JsonArray list = new JsonArray();
        long today = Backend.nowSeconds() / 86400 * 86400;
        for (int i = days - 1; i >= 0; i--) {
            double f = i == 0 ? 1 : 1 + 0.015 * Math.sin(i * 0.7) - 0.002 * i;
            JsonObject p = new JsonObject();
            p.addProperty("d", today - i * 86400L);
            p.addProperty("b", (int) Math.round(Backend.buyPrice * f));
            p.addProperty("s", (int) Math.round(Backend.sellPrice * f));
            list.add(p);
        }
        return list;
    }

    /** Buy, buy on credit or sell; answers DONE, PRICE_CHANGED or FAILD (with an error beside the data). */
    private static Object trade(User u, JsonObject dto, String kind) {
        double amount = dto.get("amount").getAsDouble();
        double sent = dto.get("baseBaazarAmount").getAsDouble();
        double price = kind.equals("SELL") ? Backend.sellPrice : Backend.buyPrice;
        JsonObject result = new JsonObject();
        result.addProperty("oldPrice", sent);
        result.addProperty("newPrice", price);
        if (Math.round(sent) != Math.round(price)) {
            result.addProperty("status", "PRICE_CHANGED");
            return result;
        }
        double min = Double.parseDouble(Backend.configValue(kind.equals("SELL") ? "MIN_SELL_BAAZAR_IN_DAY" : "MIN_BUY_BAAZAR_IN_DAY"));
        if (amount <= 0 || amount < min) {
            return failed(result, "Amount too small", "The least amount is " + min + " gram");
        }
        double rial = Math.floor(amount * price);
        switch (kind) {
            case "BUY":
                pay(u, rial);
                u.gold = r4(u.gold + amount);
                doc(u, "CREDITOR", "BUY_BAAZAR", "خرید طلا", amount, price, 0);
                doc(u, "DEBTOR", "BUY_BAAZAR", "خرید طلا", 0, price, rial);
                break;
            case "CREDIT":
                if (!Boolean.parseBoolean(Backend.configValue("CREDIT_BUY_ENABLE"))) {
                    return failed(result, "Not available", "Buying on credit is off");
                }
                double deposit = Math.ceil(rial * Double.parseDouble(Backend.configValue("CREDIT_BAAZAR_DEPOSIT_PERCENT")) / 100);
                pay(u, deposit);
                u.gold = r4(u.gold + amount);
                u.creditGold = r4(u.creditGold + amount);
                u.blocked = r4(u.blocked + amount);
                doc(u, "CREDITOR", "BUY_BAAZAR", "خرید اعتباری طلا", amount, price, 0).addProperty("financialDocType", "CREDIT");
                doc(u, "DEBTOR", "BUY_BAAZAR", "پیش‌پرداخت خرید اعتباری", 0, price, deposit).addProperty("financialDocType", "CREDIT");
                break;
            default:
                if (u.freeGold() + 1e-9 < amount) {
                    return failed(result, "Not enough gold", "Your free gold is " + u.freeGold() + " gram");
                }
                u.gold = r4(u.gold - amount);
                u.rial += rial;
                doc(u, "DEBTOR", "SELL_BAAZAR", "فروش طلا", amount, price, 0);
                doc(u, "CREDITOR", "SELL_BAAZAR", "فروش طلا", 0, price, rial);
                break;
        }
        result.addProperty("status", "DONE");
        return result;
    }

    private static void pay(User u, double rial) {
        if (u.rial < rial) {
            throw new Backend.ApiError(400, "not.enough.credit", "Bad request", "Not enough rial credit");
        }
        u.rial -= rial;
    }

    private static Backend.Reply failed(JsonObject result, String title, String detail) {
        result.addProperty("status", "FAILD");
        JsonObject body = new JsonObject();
        body.add("data", result);
        body.add("error", new Backend.ApiError(200, "trade.failed", title, detail).body());
        return Backend.Reply.json(200, body);
    }

    /** Grams are kept to 4 decimals, as the app shows them. */
    private static double r4(double grams) {
        return Math.round(grams * 10000) / 10000.0;
    }

    private static double wage(double amount) {
        return Math.ceil(amount * WAGE_PERCENT / 100 * 10000) / 10000;
    }

    private static JsonObject transferInit(User u, JsonObject dto) {
        String target = str(dto, "accountNumber") == null ? "" : str(dto, "accountNumber").trim();
        double amount = dto.get("amount").getAsDouble();
        User to = null;
        for (User other : Accounts.users.values()) {
            if (other.baazarCode.equalsIgnoreCase(target) || other.accountNumber.equals(target) || other.mobile.equals(target)) {
                to = other;
            }
        }
        if (to == null) {
            throw new Backend.ApiError(404, "user.not.found", "Not found", "No account " + target);
        }
        if (to == u) {
            throw new Backend.ApiError(400, "same.account", "Bad request", "You can't transfer to yourself");
        }
        if (amount <= 0) {
            throw new Backend.ApiError(400, "bad.amount", "Bad request", "The amount must be positive");
        }
        if (u.freeGold() + 1e-9 < amount + wage(amount)) {
            throw new Backend.ApiError(400, "not.enough.gold", "Bad request", "Not enough gold for the amount and wage");
        }
        String token = Backend.newId();
        transfers.put(token, new Object[]{u.mobile, to.mobile, amount});
        JsonObject d = new JsonObject();
        d.addProperty("accountNumber", target);
        d.addProperty("amount", amount);
        d.addProperty("firstname", to.firstname);
        d.addProperty("lastname", to.lastname);
        d.addProperty("token", token);
        d.addProperty("wage", wage(amount));
        return d;
    }

    private static JsonObject transferFinish(User u, JsonObject dto) {
        Object[] t = transfers.get(str(dto, "token"));
        if (t == null || !t[0].equals(u.mobile)) {
            throw new Backend.ApiError(404, "transfer.not.found", "Not found", "No such transfer");
        }
        if (!u.password.equals(str(dto, "password"))) {
            throw new Backend.ApiError(400, "wrong.password", "Bad request", "The password is wrong");
        }
        User to = Accounts.users.get((String) t[1]);
        double amount = (Double) t[2];
        double wage = wage(amount);
        if (u.freeGold() + 1e-9 < amount + wage) {
            throw new Backend.ApiError(400, "not.enough.gold", "Bad request", "Not enough gold for the amount and wage");
        }
        transfers.remove(str(dto, "token"));
        u.gold = r4(u.gold - amount - wage);
        to.gold = r4(to.gold + amount);
        double price = Backend.buyPrice;
        JsonObject sent = doc(u, "DEBTOR", "TRANSFER_BAAZAR", "انتقال طلا", amount, price, 0);
        counterpart(sent, to);
        doc(u, "DEBTOR", "TRANSFER_BAAZAR", "کارمزد انتقال طلا", wage, price, 0);
        counterpart(doc(to, "CREDITOR", "TRANSFER_BAAZAR", "دریافت طلا", amount, price, 0), u)
                .addProperty("trackingNumber", sent.get("trackingNumber").getAsString());
        JsonObject result = new JsonObject();
        result.addProperty("id", sent.get("itemId").getAsString());
        result.addProperty("rialBaseAmount", price);
        result.addProperty("trackingCode", sent.get("trackingNumber").getAsString());
        result.addProperty("transferDate", System.currentTimeMillis());
        result.addProperty("wage", wage);
        return result;
    }

    private static JsonObject counterpart(JsonObject doc, User other) {
        doc.addProperty("destBaazarCode", other.baazarCode);
        doc.addProperty("destFirstName", other.firstname);
        doc.addProperty("destLastName", other.lastname);
        return doc;
    }

    private static Backend.Reply bankPage(Object[] payment) {
        if (payment == null) {
            throw new Backend.ApiError(404, "payment.not.found", "Not found", "No such payment");
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Bank</title></head><body>"
                + "<h1>Bank gateway (stand-in)</h1><p>Amount: " + String.format("%.0f", (Double) payment[1]) + " rial</p>"
                + "<p>This local page stands in for the bank. No payment is made.</p></body></html>";
        return new Backend.Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static boolean settle(User u, JsonObject dto) {
        if (!u.verified()) {
            throw new Backend.ApiError(403, "profile.not.verified", "Forbidden", "Your profile is not verified");
        }
        JsonObject account = bankAccount(u, str(dto, "cartId"));
        if (!"SHABA".equals(str(account, "type")) || !"CONFIRMED".equals(str(account, "status"))) {
            throw new Backend.ApiError(400, "bad.account", "Bad request", "Choose a confirmed sheba");
        }
        double amount = dto.get("amount").getAsDouble();
        double min = Double.parseDouble(Backend.configValue("MIN_SETTLEMENT_REQUEST"));
        if (amount <= 0 || amount < min) {
            throw new Backend.ApiError(400, "amount.too.small", "Bad request", "The least amount is " + min + " rial");
        }
        pay(u, amount);
        JsonObject s = new JsonObject();
        s.addProperty("id", Backend.newId());
        s.addProperty("userId", u.id);
        s.addProperty("amount", amount);
        s.addProperty("baazarCode", u.baazarCode);
        s.addProperty("bankShabaNumber", str(account, "value"));
        s.addProperty("createdDate", Backend.nowSeconds());
        s.addProperty("closeDate", 0);
        s.addProperty("settlementStatus", "PENDING");
        s.addProperty("settlementsId", String.valueOf(settlements.size() + 1));
        s.addProperty("description", "درخواست تسویه به شبای " + str(account, "value"));
        settlements.add(0, s);
        doc(u, "DEBTOR", "SETTLEMENT", "تسویه‌ی ریالی", 0, 0, amount);
        return true;
    }

    private static boolean addBankAccount(User u, JsonObject dto) {
        String type = str(dto, "type");
        String value = str(dto, "value") == null ? "" : str(dto, "value").replaceAll("[\\s-]", "").toUpperCase();
        boolean wellFormed = "CARD".equals(type) ? value.matches("\\d{16}") : "SHABA".equals(type) && value.matches("(IR)?\\d{24}");
        if (!"CARD".equals(type) && !"SHABA".equals(type)) {
            throw new Backend.ApiError(400, "bad.type", "Bad request", "The type must be CARD or SHABA");
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", Backend.newId());
        a.addProperty("userId", u.id);
        a.addProperty("type", type);
        a.addProperty("value", value);
        a.addProperty("name", str(dto, "name"));
        a.addProperty("description", str(dto, "name"));
        a.addProperty("status", wellFormed ? "CONFIRMED" : "REJECTED");
        a.addProperty("createdDate", Backend.nowSeconds());
        bankAccounts.add(0, a);
        return true;
    }

    private static JsonObject bankAccount(User u, String id) {
        for (JsonObject a : bankAccounts) {
            if (a.get("id").getAsString().equals(id) && a.get("userId").getAsString().equals(u.id)) {
                return a;
            }
        }
        throw new Backend.ApiError(404, "account.not.found", "Not found", "No such bank account");
    }

    /** Writes a document after the balances have moved, so its current* fields are the new ones. */
    static JsonObject doc(User u, String status, String subject, String description, double gold, double price, double rial) {
        JsonObject d = new JsonObject();
        d.addProperty("itemId", Backend.newId());
        d.addProperty("userId", u.id);
        d.addProperty("accountHeadline", "USER");
        d.addProperty("accountingStatus", status);
        d.addProperty("accountingSubject", subject);
        d.addProperty("accountingSubjectDescription", description);
        d.addProperty("description", description);
        d.addProperty("financialDocType", "MAIN");
        d.addProperty("baazarAmount", gold);
        d.addProperty("baazarBaseAmount", price);
        d.addProperty("rialAmount", rial);
        d.addProperty("currentBaazarAmount", r4(u.gold - u.creditGold));
        d.addProperty("currentCreditBaazarAmount", u.creditGold);
        d.addProperty("currentBlockedBaazarAmount", u.blocked);
        d.addProperty("currentRialAmount", u.rial);
        d.addProperty("createdDate", Backend.nowSeconds());
        d.addProperty("trackingNumber", String.valueOf(10000000 + random.nextInt(90000000)));
        d.addProperty("operatorFirstName", u.firstname);
        d.addProperty("operatorLastName", u.lastname);
        docs.add(0, d);
        return d;
    }

    private static List<JsonObject> mine(List<JsonObject> items, User u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : items) {
            if (o.get("userId").getAsString().equals(u.id)) {
                list.add(o);
            }
        }
        return list;
    }
}
