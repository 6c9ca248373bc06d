/*
 * Declares the data operations the screens request, covering login and registration, gold trades,
 * transfers, settlements, bank accounts, reports and configuration. Every method returns void and
 * takes an OnDataLoaded callback, so results reach the caller only through that callback, never as
 * return values. Through the callback's three methods a caller receives the RxJava Disposable for
 * the pending work, the result, or the failure.
 */
package com.torvilia.baazar2.interfaces;

import com.valbeno.common.enums.ConfigKey;
import com.valbeno.common.network.request.AnswerSecurityQuestionDTO;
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

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface DataPreparerInterface {
    void register(RegisterdDTO dto, OnDataLoaded callback);

    void validateSheba(ValidateShebaDTO dto, OnDataLoaded callback);

    void login(LoginDTO dto, OnDataLoaded callback);

    void dashboard(OnDataLoaded callback);

    void checkAppUpdate(GetUpdateDTO dto, OnDataLoaded callback);

    void buyGold(GoldRequestDTO dto, OnDataLoaded callback);

    void buyGoldByCredit(GoldRequestDTO dto, OnDataLoaded callback);

    void sellBaazar(GoldRequestDTO dto, OnDataLoaded callback);

    void getMyCredit(OnDataLoaded callback);

    void searchFinancialByParams(SearchDTO searchDTO, OnDataLoaded callback);

    void searchSettlementByParams(SearchDTO searchDTO, OnDataLoaded callback);

    /**
     * Takes a bare sheba string, while requestSettlementBySheba below takes a
     * RequestSettlementDTO.
     */
    void requestSettlement(String sheba, OnDataLoaded callback);

    void requestSettlementBySheba(RequestSettlementDTO dto, OnDataLoaded callback);

    void changePassword(ChangePasswordDTO dto, OnDataLoaded callback);

    void setFcmToken(String fcmToken, OnDataLoaded callback);

    /**
     * Takes the filters as a list plus start and end dates as strings, unlike the search methods
     * that bundle their criteria in a SearchDTO.
     */
    void functionFinancialByParams(List<FilterDTO> list, String startDate, String endDate, OnDataLoaded callback);

    void myLoad(OnDataLoaded callback);

    void myUpdate(ShopUserProfileDTO dto, OnDataLoaded callback);

    /**
     * The amount is a double here, while increaseRialByAmount takes a long.
     */
    void getTransferWage(double amount, OnDataLoaded callback);

    /**
     * A transfer is split into this call, taking a TransferRequestDTO, and transferFinish, taking
     * a TransferRequestConfirmDTO.
     */
    void transferInit(TransferRequestDTO dto, OnDataLoaded callback);

    void transferFinish(TransferRequestConfirmDTO dto, OnDataLoaded callback);

    void getUserAgreementUrl(OnDataLoaded callback);

    void getCurrentGoldPrice(OnDataLoaded callback);

    /**
     * onlyLatest is an int rather than a boolean; this interface does not fix which values it
     * accepts.
     */
    void searchPricing(int onlyLatest, OnDataLoaded callback);

    void getAllConfigs(OnDataLoaded callback);

    /**
     * Both this and getSecurityQuestion look a user up by national code and username.
     */
    void getResetPasswordStrategy(String nationalCode, String username, OnDataLoaded callback);

    void getSecurityQuestion(String nationalCode, String username, OnDataLoaded callback);

    void getSecurityQuestions(SearchDTO dto, OnDataLoaded callback);

    void answerSecurityQuestion(AnswerSecurityQuestionDTO dto, OnDataLoaded callback);

    void checkCode(CheckCodeDTO dto, OnDataLoaded callback);

    void requestSms(String nationalCode, OnDataLoaded callback);

    void requestResetPassword(String nationalCode, OnDataLoaded callback);

    void resetPassword(ResetPasswordDTO dto, OnDataLoaded callback);

    /**
     * getConfig and getPublicConfig take the same ConfigKey type.
     */
    void getConfig(ConfigKey configKey, OnDataLoaded callback);

    void getPublicConfig(ConfigKey configKey, OnDataLoaded callback);

    void getBankAccounts(SearchDTO dto, OnDataLoaded callback);

    void deleteBankAccount(String id, OnDataLoaded callback);

    void addBankAccount(ShopUserBankAccountDTO dto, OnDataLoaded callback);

    void increaseRialByAmount(long amount, OnDataLoaded callback);

    void requestForCoworker(OnDataLoaded callback);

    /**
     * T names the success payload type, but every method above declares OnDataLoaded without a
     * type argument, so nothing here ties T to the request made.
     */
    interface OnDataLoaded<T> {
        /**
         * Used raw, the result arrives as Object, so the receiver must cast it to the type its own
         * request produces.
         */
        void onSuccess(T object);

        /**
         * Receives the RxJava Disposable for the pending operation, which the receiver can keep
         * and dispose to stop it.
         */
        void onSubscribe(Disposable disposable);

        /**
         * Receives the failure as a plain Throwable, with no narrower error type declared here.
         */
        void onError(Throwable throwable);
    }
}
