/*
 * Declares the backend endpoints as a Retrofit service interface: each annotation picks the HTTP
 * verb and a relative path from ServicePath, @Path arguments fill the braced placeholders, @Query
 * adds URL parameters and @Body objects go through the configured converter. Every call returns an
 * RxJava Single, so nothing is sent until it is subscribed, and one result or failure arrives.
 * Most replies are decoded into a ServiceResponse with a typed payload. The exceptions are
 * checkAppUpdate, which decodes its model directly, and the two settlement calls, which return the
 * raw ResponseBody.
 */
package com.valbeno.common.network.service;

import com.google.gson.JsonObject;
import com.valbeno.common.enums.ConfigKey;
import com.valbeno.common.enums.ResetPasswordStrategy;
import com.valbeno.common.enums.ValidateShebaResponse;
import com.valbeno.common.network.request.ChangePasswordDTO;
import com.valbeno.common.network.request.CheckCodeDTO;
import com.valbeno.common.network.request.FilterDTO;
import com.valbeno.common.network.request.GetUpdateDTO;
import com.valbeno.common.network.request.GoldRequestDTO;
import com.valbeno.common.network.request.LoginDTO;
import com.valbeno.common.network.request.RegisterdDTO;
import com.valbeno.common.network.request.RequestSettlementDTO;
import com.valbeno.common.network.request.ResetPasswordDTO;
import com.valbeno.common.network.request.SearchDTO;
import com.valbeno.common.network.request.ShopUserBankAccountDTO;
import com.valbeno.common.network.request.ShopUserProfileDTO;
import com.valbeno.common.network.request.TransferRequestConfirmDTO;
import com.valbeno.common.network.request.TransferRequestDTO;
import com.valbeno.common.network.request.ValidateShebaDTO;
import com.valbeno.common.network.response.BuySellResult;
import com.valbeno.common.network.response.CreditModel;
import com.valbeno.common.network.response.CurrentGoldPriceModel;
import com.valbeno.common.network.response.DashboardModel;
import com.valbeno.common.network.response.JWTToken;
import com.valbeno.common.network.response.PriceChartModel;
import com.valbeno.common.network.response.SearchResultModel;
import com.valbeno.common.network.response.ShopAppVersionModel;
import com.valbeno.common.network.response.ShopBaazarConfigModel;
import com.valbeno.common.network.response.ShopFinancialModel;
import com.valbeno.common.network.response.ShopSecurityQuestionModel;
import com.valbeno.common.network.response.ShopSettlementModel;
import com.valbeno.common.network.response.ShopUserBankAccountModel;
import com.valbeno.common.network.response.ShopUserProfileModel;
import com.valbeno.common.network.response.SpecialServiceModel;
import com.valbeno.common.network.response.TransferDetailsModel;
import com.valbeno.common.network.response.TransferResultModel;

import io.reactivex.Single;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import static com.valbeno.common.network.service.ServicePath.*;

@SuppressWarnings("unused")
public interface ServiceAPI {

    // Authenticate ---------------------------------------------------------------------------------

    @POST(VALIDATE_SMS)
    Single<ServiceResponse<Boolean>> validateSms(@Body CheckCodeDTO checkCodeDTO);

    /**
     * Registration finishes on the init-password path: the RegisterdDTO is posted and a JWTToken
     * comes back, so the new account receives its token from this call and not only from login.
     */
    @POST(INIT_PASSWORD)
    Single<ServiceResponse<JWTToken>> register(@Body RegisterdDTO registerdDTO);

    /**
     * Sends a GET to authenticate/v1/is-exist/{mobile} with the number substituted into the path,
     * and yields the server's Boolean answer.
     */
    @GET(REQUEST_SMS)
    Single<ServiceResponse<Boolean>> requestSms(@Path("mobile") String mobile);

    @POST(LOGIN)
    Single<ServiceResponse<JWTToken>> login(@Body LoginDTO loginDTO);

    /**
     * Starts a password reset for the given mobile number with a GET; resetPassword posts the
     * finishing ResetPasswordDTO and returns a new JWTToken.
     */
    @GET(REQUEST_RESET_PASSWORD)
    Single<ServiceResponse<Boolean>> requestResetPasswrod(@Path("mobile") String mobile);

    /**
     * The code argument is appended as a query parameter, so code=1234 adds ?code=1234. Because
     * GET_SECURITY_QUESTION starts with a slash, Retrofit resolves it from the host root rather
     * than under the base URL's path.
     */
    @GET(GET_SECURITY_QUESTION)
    Single<ServiceResponse<String>> getSecurityQuestion(@Path("mobile") String mobile, @Query("code") String code);

    /**
     * Takes a prebuilt OkHttp RequestBody, so the caller chooses its media type and content; the
     * mobile number fills the {mobile} segment.
     */
    @POST(GET_RESET_PASSWORD_STRATEGY)
    Single<ServiceResponse<ResetPasswordStrategy>> getResetPasswordStrategy(@Body RequestBody s, @Path("mobile") String mobile);

    /**
     * Both mobile and code are path segments; they fill {mobile} and {code} by name, not by
     * argument position, and the answer travels in the raw body.
     */
    @POST(ANSWER_SECURITY_QUESTION)
    Single<ServiceResponse<Boolean>> answerSecurityQuestion(@Body RequestBody s, @Path("mobile") String mobile, @Path("code") String code);

    @POST(RESET_PASSWORD)
    Single<ServiceResponse<JWTToken>> resetPassword(@Body ResetPasswordDTO resetPasswordDTO);

    // Account ---------------------------------------------------------------------------------

    @GET(MY_LOAD)
    Single<ServiceResponse<ShopUserProfileModel>> myLoad();

    @POST(MY_UPDATE)
    Single<ServiceResponse<ShopUserProfileModel>> myUpdate(@Body ShopUserProfileDTO updateProfile);

    @POST(CHANGE_PASSWORD)
    Single<ServiceResponse<Boolean>> changePassword(@Body ChangePasswordDTO changePasswordDTO);

    @GET(DASHBOARD)
    Single<ServiceResponse<DashboardModel>> dashboard();

    @POST(SET_FCM_TOKEN)
    Single<ServiceResponse<Boolean>> setFcmToken(@Body RequestBody s);

    /**
     * Has no parameters, yet Retrofit still issues a POST, sending an empty body because POST
     * requires one.
     */
    @POST(COWORKER_REQUEST)
    Single<ServiceResponse<Boolean>> requestForCoworker();

    @POST(VALIDATE_SHEBA)
    Single<ServiceResponse<ValidateShebaResponse>> validateSheba(@Body ValidateShebaDTO validateShebaDTO);

    // Financial ---------------------------------------------------------------------------------

    @GET(INCREASE_RIAL + "{amount}")
    Single<ServiceResponse<String>> increaseRialByAmount(@Path("amount") long amount);

    /**
     * buyGold, buyGoldByCredit and sellBaazar all post the same GoldRequestDTO and decode a
     * BuySellResult; only their v2 paths differ.
     */
    @POST(BUY_GOLD)
    Single<ServiceResponse<BuySellResult>> buyGold(@Body GoldRequestDTO buyDTO);

    @POST(BUY_GOLD_BY_CREDIT)
    Single<ServiceResponse<BuySellResult>> buyGoldByCredit(@Body GoldRequestDTO buyDTO);

    @POST(SELL_BAAZAR)
    Single<ServiceResponse<BuySellResult>> sellBaazar(@Body GoldRequestDTO buyDTO);

    @GET(GET_MY_CREDIT)
    Single<ServiceResponse<CreditModel>> getMyCredit();

    @POST(SEARCH_FINANCIALS)
    Single<ServiceResponse<SearchResultModel<ShopFinancialModel>>> searchFinancialByParams(@Body SearchDTO searchDTO);

    /**
     * The filter list is serialized as the body, while function and field fill the path by name.
     * For example, "sum" and "amount" post to financials/v1/function/sum/amount. The payload is a
     * Number, so callers choose intValue or doubleValue themselves.
     */
    @POST(FUNCTION_FINANCIALS)
    Single<ServiceResponse<Number>> functionFinancialByParams(@Body List<FilterDTO> filterDTO,
                                                              @Path("function") String function, @Path("field") String field);


    /**
     * A transfer has two steps: transferInit posts the request and returns a TransferDetailsModel,
     * then transferFinish posts a TransferRequestConfirmDTO and returns a TransferResultModel.
     */
    @POST(TRANSFER_BAAZAR_INIT)
    Single<ServiceResponse<TransferDetailsModel>> transferInit(@Body TransferRequestDTO transferRequestDTO);

    @POST(TRANSFER_BAAZAR_FINISH)
    Single<ServiceResponse<TransferResultModel>> transferFinish(@Body TransferRequestConfirmDTO transferRequestConfirmDTO);

    /**
     * A bare double is the whole body, so the converter writes a single value rather than an
     * object; the wage comes back as a Double payload.
     */
    @POST(TRANSFER_BAAZAR_WAGE)
    Single<ServiceResponse<Double>> getTransferWage(@Body double amount);

    // Settlement ---------------------------------------------------------------------------------

    @GET(REQUEST_SETTLEMENTS)
    Single<ResponseBody> requestSettlement(@Path("amount") String amount);

    /**
     * Like requestSettlement, which puts the amount into the path as a String, this returns the
     * raw OkHttp ResponseBody. No ServiceResponse decoding happens, so the caller must read the
     * body and close it.
     */
    @POST(REQUEST_SETTLEMENT_BY_SHEBA)
    Single<ResponseBody> requestSettlementBySheba(@Body RequestSettlementDTO requestSettlementDTO);

    @POST(SEARCH_SETTLEMENTS)
    Single<ServiceResponse<SearchResultModel<ShopSettlementModel>>> searchSettlementByParams(@Body SearchDTO searchDTO);

    // User-bank-accounts ---------------------------------------------------------------------------------

    @POST(USER_BANK_ACCOUNTS)
    Single<ServiceResponse<SearchResultModel<ShopUserBankAccountModel>>> getBankAccounts(@Body SearchDTO searchDTO);

    /**
     * Reports success as a Boolean; deleteBankAccount below removes an account by id with a GET,
     * putting the id in the path.
     */
    @POST(ADD_BANK_ACCOUNT)
    Single<ServiceResponse<Boolean>> addBankAccount(@Body ShopUserBankAccountDTO accountDTO);

    @GET(DELETE_BANK_ACCOUNT)
    Single<ServiceResponse<Boolean>> deleteBankAccount(@Path("id") String id);

    // Baazar-configs ---------------------------------------------------------------------------------

    @GET(GET_CONFIG)
    Single<ServiceResponse<ShopBaazarConfigModel>> getConfig(@Path("configKey") ConfigKey configKey);

    @GET(GET_USER_AGREEMENT_URL)
    Single<ServiceResponse<String>> getUserAgreementUrl();

    /**
     * This method and getConfig above pass a ConfigKey enum into {configKey}; Retrofit turns it
     * into a path segment through its string conversion, which by default is toString().
     */
    @GET(GET_PUBLIC_CONFIG)
    Single<ServiceResponse<String>> getPublicConfig(@Path("configKey") ConfigKey configKey);

    @GET(GET_ALL_CONFIGS)
    Single<ServiceResponse<JsonObject>> getAllConfigs();

    // Security-questions ---------------------------------------------------------------------------------

    @POST(GET_SECURITY_QUESTIONS)
    Single<ServiceResponse<SearchServiceResponse<ShopSecurityQuestionModel>>> getSecurityQuestions(@Body SearchDTO searchDTO);

    // App-versions ---------------------------------------------------------------------------------

    @POST(CHECK_APP_UPDATE)
    Single<ShopAppVersionModel> checkAppUpdate(@Body GetUpdateDTO getUpdateDTO);

    // Pricing --------------------------------------------------------------------------------

    @GET(PRICING_SEARCH)
    Single<ServiceResponse<List<PriceChartModel>>> searchPricing(@Path("day") String day);

    @GET(GET_CURRENT_GOLD_PRICE)
    Single<ServiceResponse<CurrentGoldPriceModel>> getCurrentGoldPrice();

    // Special-services --------------------------------------------------------------------------------

    @POST(SEARCH_SPECIAL_SERVICES)
    Single<ServiceResponse<SearchResultModel<SpecialServiceModel>>> searchSpecialServices(@Body SearchDTO searchDTO);

    /**
     * Uses a raw ServiceResponse, so no payload type is declared for decoding.
     */
    @GET(PARTICIPATE_SPECIAL_SERVICE)
    Single<ServiceResponse> participateSpecialService(@Path("id") String id);

    @GET(GET_SPECIAL_SERVICE)
    Single<ServiceResponse<SpecialServiceModel>> getSpecialService(@Path("id") String id);

}
