/*
 * Builds and caches a Retrofit ServiceAPI client for the AVM host, replacing the status message of
 * error responses with the server's error text. getNonHeaderInstance creates the client once
 * through createService and returns it until clearServices drops it. The public createService
 * overloads can also build other service interfaces. Each call clears the shared
 * OkHttpClient.Builder, adds an optional header interceptor, an error interceptor and a body
 * logger in that order, and replaces the static builder and retrofit fields.
 */
package com.valbeno.common.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.valbeno.common.common.Constant;
import com.valbeno.common.network.response.ErrorResponse;
import com.valbeno.common.network.service.ServiceAPI;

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

public class ServiceGeneratorAVM
{

    /**
     * Replaced by every createService call before use; only that later builder gets the lenient
     * Gson and the RxJava2 adapter.
     */
    private static Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(Constant.getAVMHttpsHost())
            .addConverterFactory(GsonConverterFactory.create());

    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS);
    private static Gson gson = new GsonBuilder().setLenient().create();

    public static Retrofit retrofit;

    private static boolean isInDevMode;

    private static ServiceAPI nonHeaderInstance = null;


    public static void clearServices()
    {
        nonHeaderInstance = null ;
    }

    public static ServiceAPI getNonHeaderInstance(boolean locale)
    {
        // Later calls return the cached client whatever locale they pass.
        if(nonHeaderInstance == null) nonHeaderInstance = createService(ServiceAPI.class, locale);
        return  nonHeaderInstance;
    }

    public static <S> S createService(Class<S> serviceClass, boolean locale)
    {
        return createService(serviceClass, null, locale);
    }

    /**
     * No signature headers are added here; caller headers are attached only when the map is
     * non-null and non-empty.
     */
    public static <S> S createService(Class<S> serviceClass,final HashMap<String , String> headers, boolean locale)
    {
        isInDevMode = locale;
        // Clearing first keeps repeated calls from stacking interceptors on the shared builder.
        httpClient.interceptors().clear();

        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        if(headers != null && !headers.isEmpty())
        {
            httpClient.interceptors().add(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();

                    Request.Builder requestBuilder = request.newBuilder();

                    // header() replaces any existing value of the same name, so caller headers
                    // override those already on the request.
                    for(Map.Entry<String, String> entry : headers.entrySet()){
                        requestBuilder.header(entry.getKey(), entry.getValue());
                    }

                    requestBuilder.method(request.method(), request.body());
                    Request newRequest = requestBuilder.build();
                    return chain.proceed(newRequest);
                }
            });
        }

        httpClient.addInterceptor(new Interceptor() {

            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                // Only a 2xx response passes untouched; a 502 goes through the same error parse as
                // any other failure.
                if(response.code() >= 200 && response.code() <= 299) return response;

                ResponseBody body = response.body();

                // The body is consumed here, so both returns below rebuild it from body_string.
                String body_string = body.string();
                String message = null;

                ErrorResponse errorResponse = null ;
                try
                {
                    // detail and title are read from the top level of the JSON, with detail
                    // preferred; a parse failure or an empty body leaves message null and keeps
                    // the original status message.
                    errorResponse = gson.fromJson(body_string, ErrorResponse.class);
                }catch (Exception ex)
                {
                }
                if(errorResponse != null)
                {

                    if(errorResponse.getDetail() != null){
                        message = errorResponse.getDetail() ;
                    }else {
                        message = errorResponse.getTitle() ;

                    }
                }

                if(message != null && !message.trim().equals(""))
                {
                    //Parsable error message
                    if (message.startsWith("HTTP"))
                    {
                        // For "HTTP 404 Not Found" this leaves " Not Found", with a leading space.
                        message = message.replace("HTTP ", "");
                        message = message.substring(3);
                    }

                    return new Response.Builder()
                            .addHeader("content-type", response.header("content-type", ""))
                            .body(ResponseBody.create(body.contentType(), body_string.getBytes()))
                            .code(response.code()).message(message).protocol(response.protocol())
                            .request(chain.request())
                            .build();
                }
                else return response.newBuilder()
                        .body(ResponseBody.create(body.contentType(), body_string.getBytes()))
                        .build();
            }
        });

        // Added last, it sits nearest the network and logs the raw response, with full bodies,
        // before the error interceptor rewrites it.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(logging);

        // The base URL here does not depend on the locale argument.
        builder = new Retrofit.Builder()
                .baseUrl(Constant.getAVMHttpsHost())
                .addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        OkHttpClient client = httpClient.build();
        retrofit = builder.client(client).build();
        return retrofit.create(serviceClass);
    }
}
