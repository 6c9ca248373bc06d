// Stand-in for Fast Android Networking's ANRequest (com.androidnetworking): a multipart upload sent
// through OkHttp, with progress and the JSON reply delivered on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class ANRequest {

    private final MultiPartBuilder builder;
    private UploadProgressListener uploadProgressListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ANRequest(MultiPartBuilder builder) {
        this.builder = builder;
    }

    public ANRequest setUploadProgressListener(UploadProgressListener listener) {
        this.uploadProgressListener = listener;
        return this;
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, File> part : builder.files.entrySet()) {
            String type = URLConnection.guessContentTypeFromName(part.getValue().getName());
            body.addFormDataPart(part.getKey(), part.getValue().getName(),
                    RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), part.getValue()));
        }
        Request.Builder request = new Request.Builder().url(builder.url).tag(builder.tag)
                .post(new ProgressBody(body.build()));
        for (Map.Entry<String, String> header : builder.headers.entrySet())
            request.addHeader(header.getKey(), header.getValue());
        AndroidNetworking.getClient().newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> listener.onError(new ANError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                if (!response.isSuccessful()) {
                    ANError error = new ANError(text, response.code());
                    mainHandler.post(() -> listener.onError(error));
                    return;
                }
                try {
                    JSONObject json = new JSONObject(text);
                    mainHandler.post(() -> listener.onResponse(json));
                } catch (JSONException e) {
                    mainHandler.post(() -> listener.onError(new ANError(e)));
                }
            }
        });
    }

    /** Counts the bytes written to the connection and reports them to the progress listener. */
    private class ProgressBody extends RequestBody {

        private final RequestBody body;

        ProgressBody(RequestBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final long done = written;
                    if (uploadProgressListener != null)
                        mainHandler.post(() -> uploadProgressListener.onProgress(done, total));
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }

    public static class MultiPartBuilder {

        private final String url;
        private final Map<String, File> files = new LinkedHashMap<>();
        private final Map<String, String> headers = new LinkedHashMap<>();
        private Object tag;

        public MultiPartBuilder(String url) {
            this.url = url;
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            files.put(key, file);
            return this;
        }

        public MultiPartBuilder addHeaders(Map<String, String> headerMap) {
            headers.putAll(headerMap);
            return this;
        }

        public MultiPartBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /**
         * The priority is ignored here, while the library uses it to order requests in its
         * executor queue; this stub hands every request to OkHttp's dispatcher in enqueue order.
         */
        public MultiPartBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
