/*
 * Builds and caches Retrofit ServiceAPI clients for the chart host, on OkHttp clients that sign
 * every request and rewrite error responses. getHeaderInstance and getNonHeaderInstance each build
 * their client once through createService and return the cached one until clearServices drops
 * both. createService reuses one static OkHttpClient.Builder: it clears its interceptors, then
 * adds a signing interceptor, an error-rewriting interceptor and a body logger in that order. It
 * then picks the base URL from Constant using the locale flag and stores the built Retrofit in the
 * public retrofit field.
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
 * creates retrofit instance of chart data
 */
public class ChartDataServiceGenerator
{

    /**
     * Set from the locale argument of each createService call and read only to choose the chart
     * host for the base URL.
     */
    private static boolean isInDevMode = true;

    private static Retrofit.Builder builder = null;

    /**
     * Shared by every createService call; its interceptor list is cleared and refilled each time,
     * so a new client carries only the latest call's interceptors.
     */
    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS);
    private static Gson gson = new GsonBuilder().setLenient().create();

    public static Retrofit retrofit;

    /**
     * Cached clients, one built with caller headers and one without; the public retrofit field is
     * replaced by whichever was built last.
     */
    private static ServiceAPI headerInstance = null ,nonHeaderInstance = null;

    public static void clearServices()
    {
        headerInstance = null ;
        nonHeaderInstance = null ;
    }

    /**
     * Later calls ignore their locale while a client is cached, so getNonHeaderInstance(true)
     * followed by getNonHeaderInstance(false) returns the client built for true both times.
     */
    public static ServiceAPI getNonHeaderInstance(boolean locale)
    {
        if(nonHeaderInstance == null) nonHeaderInstance = createService(ServiceAPI.class, locale);
        return  nonHeaderInstance;
    }

    /**
     * The headers of the first call are captured by the signing interceptor; a different map
     * passed later has no effect until clearServices.
     */
    public static ServiceAPI getHeaderInstance(HashMap<String , String> headers, boolean locale)
    {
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
        // Without this, every call would stack another set of interceptors on the shared builder,
        // and requests would be signed and rewritten more than once.
        httpClient.interceptors().clear();

        // Runs first in the chain, so the request passed on already carries both the caller
        // headers and the SignUtil headers.
        httpClient.interceptors().add(new Interceptor ()
        {
            @Override
            public Response intercept(Chain chain) throws IOException
            {
                Request request = chain.request();

                HashMap<String, String> finalHeaders =headers;

                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.method(request.method(), request.body());

                // newRequest is built before any header is added and is used only to read the body
                // and URL for signing; requestBuilder keeps collecting headers.
                Request newRequest = requestBuilder.build();

                // Caller headers go on first; header() replaces values of the same name, so a
                // header returned by SignUtil below wins.
                if(finalHeaders != null && !finalHeaders.isEmpty())
                {
                    for(Map.Entry<String, String> entry : finalHeaders.entrySet())
                    {
                        requestBuilder.header(entry.getKey(), entry.getValue());
                    }
                }

                // A request without a body is signed with ";" as its body text.
                String body =  ";" , end_point  ;
                if (newRequest.body() != null)
                {
                    Buffer buffer = new Buffer();

                    newRequest.body().writeTo(buffer);
                    body = buffer.readUtf8();
                    URI uri = URI.create(newRequest.url().url().toString());
                    // Only the path is signed, without host or query, so a URL with path
                    // /api/v1/ticker and query x=1 signs "/api/v1/ticker".
                    end_point = uri.getPath() ;
                    // SignUtil receives the caller headers (null for the non-header client), the
                    // UTF-8 body text, the path and a fixed key string; the loop below applies the
                    // map it returns.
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

        httpClient.addInterceptor(new Interceptor()
        {
            @Override
            public Response intercept(Chain chain) throws IOException
            {
                Response response = chain.proceed(chain.request());

                int _code = response.code() ;

                // A 2xx response passes through untouched, a 502 is replaced below, and any other
                // code goes on to the error-body parse.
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

                // string() reads and consumes the whole body, so both returns below rebuild it
                // from body_string.
                String body_string = body.string();
                String message = null;

                ServiceResponse errorResponse = null ;
                try
                {
                    // Parse failures are swallowed and leave errorResponse null; Gson also returns
                    // null for an empty body, so either way the response is returned with its own
                    // status message.
                    errorResponse = gson.fromJson(body_string, ServiceResponse.class);
                }catch (Exception ex)
                {
                }
                if(errorResponse != null)
                {

                    // The error detail is preferred and the title is the fallback.
                    if(errorResponse.getError() != null)
                    {
                        if(errorResponse.getError().getDetail() != null){
                            message = errorResponse.getError().getDetail() ;
                        }else {
                            message = errorResponse.getError().getTitle() ;

                        }
                    }

                }

                if(message != null && !message.trim().equals(""))
                {
                    // Strips a leading status line: for "HTTP 404 Not Found", the replace gives
                    // "404 Not Found" and substring(3) leaves " Not Found", keeping the leading
                    // space.
                    if (message.startsWith("HTTP"))
                    {
                        message = message.replace("HTTP ", "");
                        message = message.substring(3);
                    }

                    // Same code and body as the server sent, but the parsed error text becomes the
                    // status message that callers read from the failed response.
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

        // Added last, so it sits nearest the network and logs the signed request and the raw
        // response, with full bodies, before the error interceptor rewrites it.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(logging);

        // Rebuilt on each call so the base URL follows the locale flag; the lenient Gson converts
        // bodies, and the RxJava2 adapter lets ServiceAPI methods return RxJava 2 types.
        builder = new Retrofit.Builder().baseUrl(Constant.getChartHost(isInDevMode))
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
