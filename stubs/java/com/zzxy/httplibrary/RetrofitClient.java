// Stands in for com.zzxy.httplibrary.RetrofitClient: builds the Retrofit services of the app
// against the server named by the system property app.server.url (default http://127.0.0.1:8360/).
package com.zzxy.httplibrary;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static final String DEFAULT_URL = "http://127.0.0.1:8360/";
    private static RetrofitClient instance;

    private final OkHttpClient http = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    // Replies are handed to the main thread, as on a device (Retrofit only does this itself on Dalvik).
    private final Executor mainThread = r -> new Handler(Looper.getMainLooper()).post(r);
    // Two endpoints are typed QdResponse<java.util.Objects>; Gson cannot build that class, so its
    // value is skipped and read as null.
    private final Gson gson = new GsonBuilder().registerTypeAdapter(Objects.class, new TypeAdapter<Objects>() {
        @Override
        public void write(JsonWriter out, Objects value) throws IOException {
            out.nullValue();
        }

        @Override
        public Objects read(JsonReader in) throws IOException {
            in.skipValue();
            return null;
        }
    }).create();
    private Retrofit retrofit;

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public synchronized <S> S create(Class<S> service) {
        // The property is read on every call, so a test that starts its server later still reaches it.
        String url = System.getProperty("app.server.url", DEFAULT_URL);
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(http)
                    .callbackExecutor(mainThread)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit.create(service);
    }
}
