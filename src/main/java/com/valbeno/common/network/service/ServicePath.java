/*
 * Collects the relative endpoint paths used with Retrofit, grouped by backend area. Braced
 * segments such as {mobile} or {id} are placeholders that a matching @Path argument fills at call
 * time. Most paths have no leading slash, so they resolve under the client's base URL.
 */
package com.valbeno.common.network.service;

public class ServicePath {

    public static final String UPLOAD_FILE = "general/v1/upload-file";
    /**
     * FILE ends with a slash while UPLOAD_FILE does not, so a further segment can be appended
     * directly to FILE.
     */
    public static final String FILE = "general/v1/file/";

    /**
     * The chat paths use an api/ prefix and no version segment, unlike the versioned service paths
     * below.
     */
    public static final String CHAT_CREATE = "api/chat-msgs/create" ;
    public static final String CHAT_SEARCH = "api/chat-msgs/search" ;

    public static final String LOGOUT = "logout";

    public static final String VALIDATE_SMS = "authenticate/v1/register/check-code";

    public static final String INIT_PASSWORD = "authenticate/v1/register/init-password";

    public static final String LOGIN = "authenticate/v1/login";

    public static final String REQUEST_SMS = "authenticate/v1/is-exist/{mobile}";

    public static final String RESET_PASSWORD = "authenticate/v1/reset-password/finish";

    public static final String REQUEST_RESET_PASSWORD = "authenticate/v1/reset-password/init/{mobile}";

    /**
     * This is the only path here with a leading slash, so Retrofit resolves it from the host root
     * and drops any path in the base URL.
     */
    public static final String GET_SECURITY_QUESTION = "/api/shop/authenticate/v1/reset-password/get-question/{mobile}";

    public static final String GET_RESET_PASSWORD_STRATEGY = "authenticate/v1/reset-password/get-strategy/{mobile}";

    public static final String ANSWER_SECURITY_QUESTION = "authenticate/v1/reset-password/answer-question/{mobile}/{code}";

    public static final String MY_LOAD = "account/v1/my-load";

    /**
     * Holds the same string as MY_UPDATE; ServiceAPI's myUpdate refers to MY_UPDATE.
     */
    public static final String UPDATE_PROFILE = "account/v1/my-update";

    public static final String MY_UPDATE = "account/v1/my-update";

    public static final String CHANGE_PASSWORD = "account/v1/change-my-password";

    public static final String DASHBOARD = "account/v1/dashboard";

    /**
     * The {amount} placeholder is filled from a String argument in ServiceAPI, so "5000" gives
     * settlements/v1/request-settlement/5000.
     */
    public static final String REQUEST_SETTLEMENTS = "settlements/v1/request-settlement/{amount}";

    public static final String SEARCH_SETTLEMENTS = "settlements/v1/search";

    public static final String SEARCH_SPECIAL_SERVICES = "special-services/v1/search";

    public static final String GET_SPECIAL_SERVICE = "special-services/v1/load/{id}";

    public static final String PARTICIPATE_SPECIAL_SERVICE = "special-services/v1/participate/{id}";

    public static final String PRICING_SEARCH = "pricing/v1/price/{day}";

    public static final String GET_CURRENT_GOLD_PRICE = "pricing/v1/current-bazaar-price";

    /**
     * Ends with a slash because ServiceAPI appends "{amount}" to it, giving
     * financials/v1/increase-rial/{amount}; a long of 250000 then yields
     * financials/v1/increase-rial/250000.
     */
    public static final String INCREASE_RIAL = "financials/v1/increase-rial/";

    /**
     * The three buy and sell paths are on v2, while the other financials paths stay on v1.
     */
    public static final String BUY_GOLD = "financials/v2/buy-baazar";

    public static final String SELL_BAAZAR = "financials/v2/sell-baazar";

    public static final String BUY_GOLD_BY_CREDIT = "financials/v2/buy-credit-baazar";

    public static final String GET_MY_CREDIT = "financials/v1/my-credit";

    public static final String COWORKER_REQUEST = "account/v1/request-for-coworker";

    public static final String SEARCH_FINANCIALS = "financials/v1/search";

    public static final String FUNCTION_FINANCIALS = "financials/v1/function/{function}/{field}";

    public static final String REQUEST_SETTLEMENT_BY_SHEBA = "settlements/v1/request-settlement-by-sheba";

    public static final String USER_BANK_ACCOUNTS = "user-bank-accounts/v1/search";

    public static final String ADD_BANK_ACCOUNT = "user-bank-accounts/v1/add-bank-account";

    /**
     * ServiceAPI deletes with a GET, placing the account id in {id}.
     */
    public static final String DELETE_BANK_ACCOUNT = "user-bank-accounts/v1/delete/{id}";

    public static final String TRANSFER_BAAZAR_INIT = "financials/v1/baazar-transfer/init";

    public static final String TRANSFER_BAAZAR_FINISH = "financials/v1/baazar-transfer/finish";

    public static final String VALIDATE_SHEBA = "account/v1/validate-sheba";

    public static final String TRANSFER_BAAZAR_WAGE = "financials/v1/baazar-transfer/wage";

    public static final String GET_CONFIG = "baazar-configs/v1/load/{configKey}";

    public static final String GET_USER_AGREEMENT_URL = "baazar-configs/v1/get-user-agreement-url";

    public static final String GET_PUBLIC_CONFIG = "baazar-configs/v1/public-load/{configKey}";

    public static final String GET_ALL_CONFIGS = "baazar-configs/v1/get-configs";

    public static final String GET_SECURITY_QUESTIONS = "security-questions/v1/search";

    public static final String SET_FCM_TOKEN = "account/v1/set-fcm-token";

    /**
     * Relative to the AVM host, not the main one.
     */
    public static final String CHECK_APP_UPDATE = "app-versions/v1/check-update";

}
