/*
 * Builds and caches Retrofit ServiceAPI clients for the main host; every request is signed through
 * SignUtil, and error responses get the server's error text as their status message. Each of
 * getHeaderInstance and getNonHeaderInstance calls createService once and then returns its cached
 * client until clearServices resets both. createService clears the one static OkHttpClient.Builder
 * and adds three interceptors in order: signing, error rewriting and body logging. It then chooses
 * the base URL from Constant with the locale flag and leaves the built Retrofit in the public
 * retrofit field.
 */
package com.valbeno.common.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.valbeno.common.common.Constant;
import com.valbeno.common.network.service.ServiceAPI;
import com.valbeno.common.network.service.ServiceResponse;
import com.valbeno.common.util.SignUtil;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This class creates retrofit instance
 *
 * this class get headers to sign
 */
public class ServiceGenerator
{
    /**
     * Overwritten by the locale argument of each createService call; used only to choose the main
     * host.
     */
    private static boolean isInDevMode = true;

    private static Retrofit.Builder builder = null;

    /**
     * One builder for all clients; because createService clears and refills its interceptors, each
     * client built gets only the interceptors of its own call.
     */
    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS);
    private static Gson gson = new GsonBuilder().setLenient().create();

    public static Retrofit retrofit;

    /**
     * One cached client carries caller headers and one does not; the retrofit field always holds
     * the most recently built one.
     */
    private static ServiceAPI headerInstance = null ,nonHeaderInstance = null;

    public static void clearServices()
    {
        headerInstance = null ;
        nonHeaderInstance = null ;
    }

    public static ServiceAPI getNonHeaderInstance(boolean locale)
    {
        // While a client is cached the locale argument is ignored; only clearServices lets a
        // different locale take effect.
        if(nonHeaderInstance == null) nonHeaderInstance = createService(ServiceAPI.class, locale);
        return  nonHeaderInstance;
    }

    public static ServiceAPI getHeaderInstance(HashMap<String , String> headers, boolean locale)
    {
        // The first call's headers map is kept by the signing interceptor, so passing another map
        // later changes nothing until clearServices.
        if(headerInstance == null) headerInstance = createService(ServiceAPI.class, headers, locale);
        return  headerInstance;
    }

    private static <S> S createService(Class<S> serviceClass, boolean locale)
    {
        return createService(serviceClass, null, locale);
    }

    private static <S> S createService(Class<S> serviceClass,final HashMap<String , String> headers, boolean locale)
    {
        isInDevMode = locale;
        CookieManager cm = new CookieManager();
        cm.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        // Clearing keeps repeated calls from piling extra signing and error interceptors onto the
        // shared builder.
        httpClient.interceptors().clear();

        // First in the chain, so everything downstream, including the logger, sees the request
        // with caller and signature headers applied.
        httpClient.interceptors().add(new Interceptor ()
        {
            @Override
            public Response intercept(Chain chain) throws IOException
            {
                Request request = chain.request();

                HashMap<String, String> finalHeaders =headers;

                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.method(request.method(), request.body());

                // Built before headers are added and read only for its body and URL; headers keep
                // going onto requestBuilder, which is what gets sent.
                Request newRequest = requestBuilder.build();

                // Caller headers are applied first, and header() overwrites same-named values, so
                // SignUtil's headers take precedence.
                if(finalHeaders != null && !finalHeaders.isEmpty())
                {
                    for(Map.Entry<String, String> entry : finalHeaders.entrySet())
                    {
                        requestBuilder.header(entry.getKey(), entry.getValue());
                    }
                }

                // With no request body, ";" is what gets signed as the body text.
                String body =  ";" , end_point  ;
                if (newRequest.body() != null)
                {
                    Buffer buffer = new Buffer();

                    // The body is copied into a buffer to be read as UTF-8 text for the signature;
                    // the request still sends the original body.
                    newRequest.body().writeTo(buffer);
                    body = buffer.readUtf8();
                    URI uri = URI.create(newRequest.url().url().toString());
                    // The path alone is signed: a request to path /api/v1/orders with query page=2
                    // signs "/api/v1/orders".
                    end_point = uri.getPath() ;
                    // SignUtil gets the caller headers (null without them), the body text, the
                    // path and a fixed key string, and returns the headers applied below.
                    finalHeaders = SignUtil.getInstance().addSignHeaders(headers, body, end_point, "SIGN_KEY_PLACEHOLDER");

                }else
                {
                    URI uri = URI.create(newRequest.url().url().toString());
                    end_point = uri.getPath() ;
                    finalHeaders = SignUtil.getInstance().addSignHeaders(headers, body, end_point, "SIGN_KEY_PLACEHOLDER");
                }

                for(Map.Entry<String, String> entry : finalHeaders.entrySet())
                {
                    requestBuilder.header(entry.getKey(), entry.getValue());
                }

                return chain.proceed(requestBuilder.build());
            }
        });

        // Between the signer and the logger, so it rewrites the logged server response before
        // Retrofit sees it.
        httpClient.addInterceptor(new Interceptor()
        {
            @Override
            public Response intercept(Chain chain) throws IOException
            {
                Response response = chain.proceed(chain.request());

                int _code = response.code() ;

                // Any 2xx response passes through unchanged, a 502 is rebuilt below, and every
                // other status goes to the error-body parse.
                if(_code >= 200 && _code <= 299 || _code == 502)
                {
                    // a 502 is passed on with the response description as its body and an empty message
                    if(_code == 502)
                    {
                        response.body().close();
                        return new Response.Builder()
                                .addHeader("content-type", response.header("content-type", ""))
                                .body(ResponseBody.create(response.body().contentType(), response.toString().getBytes()))
                                .code(_code).message("").protocol(response.protocol())
                                .request(chain.request())
                                .build();
                    }
                    return response;
                }

                ResponseBody body = response.body();

                // Reading the body consumes it, which is why both returns below attach a new body
                // built from body_string.
                String body_string = body.string();
                String message = null;

                ServiceResponse errorResponse = null ;
                try
                {
                    // A body that is not valid JSON throws and is ignored, and an empty body makes
                    // Gson return null; in both cases the status message is left unchanged.
                    errorResponse = gson.fromJson(body_string, ServiceResponse.class);
                }catch (Exception ex)
                {
                }
                if(errorResponse != null)
                {

                    if(errorResponse.getError() != null)
                    {
                        // Detail is used when present, otherwise title.
                        if(errorResponse.getError().getDetail() != null){
                            message = errorResponse.getError().getDetail() ;
                        }else {
                            message = errorResponse.getError().getTitle() ;

                        }
                    }

                }

                if(message != null && !message.trim().equals(""))
                {
                    // For "HTTP 500 Internal Server Error", removing "HTTP " gives "500 Internal
                    // Server Error" and substring(3) gives " Internal Server Error".
                    if (message.startsWith("HTTP"))
                    {
                        message = message.replace("HTTP ", "");
                        message = message.substring(3);
                    }

                    // The response keeps code, body, protocol and content-type but takes the
                    // server's error text as its status message.
                    return new Response.Builder()
                            .addHeader("content-type", response.header("content-type", ""))
                            .body(ResponseBody.create(body.contentType(), body_string.getBytes()))
                            .code(_code).message(message).protocol(response.protocol())
                            .request(chain.request())
                            .build();
                }
                else return response.newBuilder()
                        .body(ResponseBody.create(body.contentType(), body_string.getBytes()))
                        .build();
            }
        });

        // Added last, so it runs nearest the network and logs the signed request and the raw
        // response, with full bodies.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(logging);

        // The host depends on the locale flag, so the builder is recreated each call; lenient Gson
        // and the RxJava2 adapter are attached here.
        builder = new Retrofit.Builder().baseUrl(Constant.getMainHost(isInDevMode))
                .addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        OkHttpClient client = httpClient.build();
        retrofit = builder.client(client).build();
        return retrofit.create(serviceClass);
    }

    private class ResponseInterceptor implements Interceptor
    {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);

            int code = response.code();

            return null;
        }
    }
}
