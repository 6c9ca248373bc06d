/*
 * Builds Retrofit proxies for ServiceAPI on one shared OkHttp builder and caches two of them: one
 * that adds caller-supplied headers and one that does not. Each build clears the builder's
 * interceptors, then adds, in order, the optional header interceptor, an error-rewriting
 * interceptor and a logging interceptor. The error-rewriting interceptor puts the server's error
 * detail or title into the response message for non-2xx statuses other than 502, and gives a 502
 * an empty message. Cached proxies are kept until clearServices is called.
 */
package com.valbeno.common.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.valbeno.common.network.service.ServiceAPI;
import com.valbeno.common.network.service.ServiceResponse;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This service generator class manages the connection to the server
 * it indicates our base url
 * builds HTTP clients with and without headers, if we have headers we put them on every request
 * adds logging capabilities for easy debugging
 * and RxJava
 */
public class TestServiceGenerator {


    /**
     * Shared by every build with 30-second read and connect timeouts, so interceptors added here
     * pile up unless they are cleared first.
     */
    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS);
    /**
     * Lenient Gson used both as the Retrofit converter and to parse error bodies.
     */
    private static Gson gson = new GsonBuilder().setLenient().create();
    /**
     * Replaced by each createService call, so it holds the most recently built Retrofit.
     */
    public static Retrofit retrofit;
    private static Retrofit.Builder builder = null;
    private static boolean isInDevMode = true;
    private static ServiceAPI headerInstance;
    private static ServiceAPI nonHeaderInstance;


    /**
     * Setting both to null makes the next getter call build a fresh proxy with new arguments.
     */
    public static void clearServices() {
        headerInstance = null;
        nonHeaderInstance = null;
    }

    /**
     * The dev-mode argument only takes effect when the proxy is built; while a proxy is cached the
     * argument is ignored.
     */
    public static ServiceAPI getNonHeaderInstance(boolean isInDevMode) {
        if (nonHeaderInstance == null) {
            nonHeaderInstance = TestServiceGenerator.createService(ServiceAPI.class, isInDevMode);
        }
        return nonHeaderInstance;
    }

    /**
     * The header map is read only on the first build, so changed headers need clearServices before
     * they take effect.
     */
    public static ServiceAPI getHeaderInstance(HashMap<String, String> data, boolean isInDevMode) {
        if (headerInstance == null) {
            headerInstance = TestServiceGenerator.createService(ServiceAPI.class, data, isInDevMode);
        }
        return headerInstance;
    }

    private static <S> S createService(Class<S> serviceClass, boolean isInDevMode) {
        return createService(serviceClass, null, isInDevMode);
    }

    private static <S> S createService(Class<S> serviceClass, final HashMap<String, String> headers, boolean isInDevMode) {
        TestServiceGenerator.isInDevMode = isInDevMode;

        CookieManager manager = new CookieManager();
        manager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        // Clearing is needed because the builder is static; without it each build would stack
        // another copy of every interceptor.
        httpClient.interceptors().clear();

        // A null or empty map adds no header interceptor.
        if (headers != null && !headers.isEmpty()) {
            httpClient.interceptors().add(new Interceptor()
            {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();
                    Request.Builder requestBuilder = original.newBuilder();

                    for (Map.Entry<String, String> entry : headers.entrySet()) {

                        // header() replaces any existing value with the same name instead of
                        // adding a second one.
                        requestBuilder.header(entry.getKey(), entry.getValue());
                    }
                    requestBuilder.method(original.method(), original.body());
                    Request request = requestBuilder.build();

                    return chain.proceed(request);
                }
            });
        }

        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response r = chain.proceed(chain.request());
                int code = r.code();
                // For example, 404 enters this branch, while 200 and 502 do not.
                if (!(code >= 200 && code <= 299 || code == 502)) {
                    // use the server's error detail (or title) as the response message
                    ResponseBody body = r.body();
                    // string() consumes the body, so every response returned below is rebuilt from
                    // bodyString.
                    String bodyString = body.string();
                    ServiceResponse response = null;
                    try {
                        // If parsing fails, response stays null and the response is returned with
                        // its original message.
                        response = gson.fromJson(bodyString, ServiceResponse.class);
                    } catch (Exception e) {

                    }
                    String reason = null;
                    // Detail is preferred; title is used only when detail is null, so an empty
                    // detail is kept and then counts as blank.
                    if (response != null && response.getError() != null) {
                        if (response.getError().getDetail() != null) {
                            reason = response.getError().getDetail();
                        } else {
                            reason = response.getError().getTitle();
                        }
                    }

                    if (reason != null && !reason.trim().equals("")) {
                        // For example, "HTTP 400 Bad" becomes "400 Bad" after replaceAll removes
                        // every "HTTP ", and then " Bad" after substring(3), with the leading
                        // space kept.
                        reason = reason.startsWith("HTTP") ? reason.replaceAll("HTTP ", "").substring(3) : reason;
                        Response r2 = new Response.Builder()
                                .addHeader("content-type", r.header("content-type", ""))
                                .body(ResponseBody.create(body.contentType(), bodyString.getBytes()))
                                .code(code)
                                .message(reason)
                                .protocol(r.protocol())
                                .request(chain.request())
                                .build();
                        return r2;
                    }
                    // With no usable reason, the original response is returned with a body that
                    // can be read again.
                    return r.newBuilder()
                            .body(ResponseBody.create(body.contentType(), bodyString.getBytes()))
                            .build();
                } else if (code == 502) {

                    // The original body is closed, and the replacement body carries the response's
                    // toString text.
                    r.body().close();
                    Response r2 = new Response.Builder()
                            .addHeader("content-type", r.header("content-type", ""))
                            .body(ResponseBody.create(r.body().contentType(), r.toString().getBytes()))
                            .code(code)
                            .message("")
                            .protocol(r.protocol())
                            .request(chain.request())
                            .build();

                    return r2;


                }
                return r;
            }
        });

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs headers and bodies in dev mode; NONE logs nothing.
        interceptor.setLevel(isInDevMode ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        httpClient.addInterceptor(interceptor);
        String baseUrl = "https://panel-server.example/api/panel/";
        builder = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        OkHttpClient client = httpClient.build();
        retrofit = builder.client(client).build();
        // The proxy sends its calls through the client built just above.
        return retrofit.create(serviceClass);

    }


    private class ResponseInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            chain.proceed(chain.request()).code();
            return null;
        }
    }


}
