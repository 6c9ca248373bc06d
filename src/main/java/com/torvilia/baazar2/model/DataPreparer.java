/*
 * Sends the app's server requests through one shared instance. Each endpoint method picks a
 * ServiceAPI, builds the Single for its endpoint and hands it to run. run subscribes on the io
 * scheduler and delivers the result to the caller's OnDataLoaded on the main thread. Most calls
 * use the API that sends the login header; sign-up, login, SMS and password-reset calls use the
 * header-free one, and the update check and the price chart go to their own hosts. Plain strings
 * sent as bodies are first wrapped in a UTF-8 text RequestBody.
 */
package com.torvilia.baazar2.model;

import android.os.Handler;
import android.os.Looper;

import com.torvilia.baazar2.ThisApplication;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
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
import com.valbeno.common.network.service.ServiceAPI;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Runs each request on the io scheduler and reports to the callback on the main thread. The
 * ServiceAPI is fetched from ThisApplication on every call, so a login or logout takes effect.
 */
public class DataPreparer implements DataPreparerInterface {

    /**
     * The shared media type for bodies that carry a single string: the fcmToken, the SMS code and
     * the security answer.
     */
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static DataPreparer instance;

    /**
     * Turns Handler.post into an Executor, so observeOn(mainThread) runs each callback as a
     * message on the main looper. The main looper can be reached from any thread, so construction
     * need not happen on the UI thread.
     */
    private final Scheduler mainThread = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    /**
     * synchronized stops two first callers on different threads from each building an instance.
     */
    public static synchronized DataPreparer getInstance() {
        if (instance == null) {
            instance = new DataPreparer();
        }
        return instance;
    }

    /** Before login. */
    private static ServiceAPI publicApi() {
        // Sign-up, login, SMS, password-reset, agreement and public-config calls go through this
        // instance.
        return ThisApplication.getApiNoHeadersInstance();
    }

    /** After login: sends the Authorization header. */
    private static ServiceAPI api() {
        return ThisApplication.getApiWithHeadersInstance();
    }

    /**
     * Every endpoint method ends here, so threading is decided in one place. The callback must not
     * be null, because each event goes straight to it.
     */
    private <T> void run(Single<T> single, final OnDataLoaded callback) {
        // subscribeOn moves the network call onto an io thread, and observeOn then hops back, so
        // onSuccess and onError reach the callback on the main thread.
        single.subscribeOn(Schedulers.io())
                .observeOn(mainThread)
                .subscribe(new SingleObserver<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The caller receives the Disposable here and can dispose of it to drop
                        // the result, for example when its screen goes away; run keeps no
                        // reference to it.
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onSuccess(T t) {
                        callback.onSuccess(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error in the chain arrives here on the main thread; run does not
                        // retry.
                        callback.onError(e);
                    }
                });
    }

    @Override
    public void register(RegisterdDTO dto, OnDataLoaded callback) {
        run(publicApi().register(dto), callback);
    }

    @Override
    public void validateSheba(ValidateShebaDTO dto, OnDataLoaded callback) {
        run(api().validateSheba(dto), callback);
    }

    @Override
    public void login(LoginDTO dto, OnDataLoaded callback) {
        run(publicApi().login(dto), callback);
    }

    @Override
    public void dashboard(OnDataLoaded callback) {
        run(api().dashboard(), callback);
    }

    /**
     * Delivers the bare ShopAppVersionModel, not a ServiceResponse.
     */
    @Override
    public void checkAppUpdate(GetUpdateDTO dto, OnDataLoaded callback) {
        // Uses the app-version host instead of the main API, with no choice between the public and
        // logged-in instances.
        run(ThisApplication.getAVMApiInstance().checkAppUpdate(dto), callback);
    }

    @Override
    public void buyGold(GoldRequestDTO dto, OnDataLoaded callback) {
        run(api().buyGold(dto), callback);
    }

    @Override
    public void buyGoldByCredit(GoldRequestDTO dto, OnDataLoaded callback) {
        run(api().buyGoldByCredit(dto), callback);
    }

    @Override
    public void sellBaazar(GoldRequestDTO dto, OnDataLoaded callback) {
        run(api().sellBaazar(dto), callback);
    }

    @Override
    public void getMyCredit(OnDataLoaded callback) {
        run(api().getMyCredit(), callback);
    }

    @Override
    public void searchFinancialByParams(SearchDTO searchDTO, OnDataLoaded callback) {
        run(api().searchFinancialByParams(searchDTO), callback);
    }

    @Override
    public void searchSettlementByParams(SearchDTO searchDTO, OnDataLoaded callback) {
        run(api().searchSettlementByParams(searchDTO), callback);
    }

    /**
     * The endpoint's path segment is the amount; the value is passed through as given.
     */
    @Override
    public void requestSettlement(String sheba, OnDataLoaded callback) {
        run(api().requestSettlement(sheba), callback);
    }

    /**
     * Delivers the raw ResponseBody (already buffered by Retrofit).
     */
    @Override
    public void requestSettlementBySheba(RequestSettlementDTO dto, OnDataLoaded callback) {
        run(api().requestSettlementBySheba(dto), callback);
    }

    @Override
    public void changePassword(ChangePasswordDTO dto, OnDataLoaded callback) {
        run(api().changePassword(dto), callback);
    }

    /**
     * The token goes as a plain-text body.
     */
    @Override
    public void setFcmToken(String fcmToken, OnDataLoaded callback) {
        // Encodes the token as UTF-8 text, following the charset in TEXT; for example, a token of
        // 20 ASCII characters becomes a 20-byte body.
        run(api().setFcmToken(RequestBody.create(TEXT, fcmToken)), callback);
    }

    /**
     * Callers pass the aggregate function (e.g. "SUM") and the field it applies to.
     */
    @Override
    public void functionFinancialByParams(List<FilterDTO> list, String function, String field, OnDataLoaded callback) {
        // The filter list, function and field go straight to the endpoint; nothing here checks
        // that they match.
        run(api().functionFinancialByParams(list, function, field), callback);
    }

    @Override
    public void myLoad(OnDataLoaded callback) {
        run(api().myLoad(), callback);
    }

    @Override
    public void myUpdate(ShopUserProfileDTO dto, OnDataLoaded callback) {
        run(api().myUpdate(dto), callback);
    }

    @Override
    public void getTransferWage(double amount, OnDataLoaded callback) {
        // The amount goes to the endpoint as a double, unrounded.
        run(api().getTransferWage(amount), callback);
    }

    @Override
    public void transferInit(TransferRequestDTO dto, OnDataLoaded callback) {
        run(api().transferInit(dto), callback);
    }

    @Override
    public void transferFinish(TransferRequestConfirmDTO dto, OnDataLoaded callback) {
        run(api().transferFinish(dto), callback);
    }

    @Override
    public void getUserAgreementUrl(OnDataLoaded callback) {
        run(publicApi().getUserAgreementUrl(), callback);
    }

    @Override
    public void getCurrentGoldPrice(OnDataLoaded callback) {
        run(api().getCurrentGoldPrice(), callback);
    }

    /**
     * The number of days goes into the path, on the chart host.
     */
    @Override
    public void searchPricing(int days, OnDataLoaded callback) {
        // String.valueOf turns the day count into the path text, so 30 becomes "30"; this call
        // uses the chart host without login headers.
        run(ThisApplication.getChartApiNoHeadersInstance().searchPricing(String.valueOf(days)), callback);
    }

    @Override
    public void getAllConfigs(OnDataLoaded callback) {
        run(api().getAllConfigs(), callback);
    }

    /**
     * Callers pass the mobile number and the SMS code; the code is the plain-text body.
     */
    @Override
    public void getResetPasswordStrategy(String mobile, String code, OnDataLoaded callback) {
        // Mind the order: the code becomes the body and mobile is the second argument, the reverse
        // of this method's parameters.
        run(publicApi().getResetPasswordStrategy(RequestBody.create(TEXT, code), mobile), callback);
    }

    /**
     * Callers pass the mobile number and the reset key.
     */
    @Override
    public void getSecurityQuestion(String mobile, String code, OnDataLoaded callback) {
        run(publicApi().getSecurityQuestion(mobile, code), callback);
    }

    @Override
    public void getSecurityQuestions(SearchDTO dto, OnDataLoaded callback) {
        run(api().getSecurityQuestions(dto), callback);
    }

    /**
     * The answer is the plain-text body; mobile and key go into the path.
     */
    @Override
    public void answerSecurityQuestion(AnswerSecurityQuestionDTO dto, OnDataLoaded callback) {
        // The DTO itself is not sent; its three fields are taken out and passed separately.
        run(publicApi().answerSecurityQuestion(RequestBody.create(TEXT, dto.getAnswer()), dto.getMobile(), dto.getKey()), callback);
    }

    @Override
    public void checkCode(CheckCodeDTO dto, OnDataLoaded callback) {
        // Maps checkCode onto the validateSms endpoint, without the login header.
        run(publicApi().validateSms(dto), callback);
    }

    @Override
    public void requestSms(String mobile, OnDataLoaded callback) {
        run(publicApi().requestSms(mobile), callback);
    }

    @Override
    public void requestResetPassword(String mobile, OnDataLoaded callback) {
        run(publicApi().requestResetPasswrod(mobile), callback);
    }

    @Override
    public void resetPassword(ResetPasswordDTO dto, OnDataLoaded callback) {
        run(publicApi().resetPassword(dto), callback);
    }

    @Override
    public void getConfig(ConfigKey configKey, OnDataLoaded callback) {
        run(api().getConfig(configKey), callback);
    }

    @Override
    public void getPublicConfig(ConfigKey configKey, OnDataLoaded callback) {
        run(publicApi().getPublicConfig(configKey), callback);
    }

    @Override
    public void getBankAccounts(SearchDTO dto, OnDataLoaded callback) {
        run(api().getBankAccounts(dto), callback);
    }

    @Override
    public void deleteBankAccount(String id, OnDataLoaded callback) {
        // Only the account id is sent, so the caller must already hold it, for example from the
        // row model that a delete click passes up.
        run(api().deleteBankAccount(id), callback);
    }

    @Override
    public void addBankAccount(ShopUserBankAccountDTO dto, OnDataLoaded callback) {
        run(api().addBankAccount(dto), callback);
    }

    @Override
    public void increaseRialByAmount(long amount, OnDataLoaded callback) {
        // The amount is sent as the given long, with no check for zero or negative values.
        run(api().increaseRialByAmount(amount), callback);
    }

    @Override
    public void requestForCoworker(OnDataLoaded callback) {
        run(api().requestForCoworker(), callback);
    }

    public void getSpecialServices(SearchDTO dto, OnDataLoaded callback) {
        run(api().searchSpecialServices(dto), callback);
    }

    public void getSpecialService(String id, OnDataLoaded callback) {
        run(api().getSpecialService(id), callback);
    }

    /**
     * Like the two methods above, this is a plain pass-through: the id string goes unchanged to
     * the endpoint on the logged-in API.
     */
    public void participateSpecialService(String id, OnDataLoaded callback) {
        run(api().participateSpecialService(id), callback);
    }
}
