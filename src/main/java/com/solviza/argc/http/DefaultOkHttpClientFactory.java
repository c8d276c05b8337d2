/*
 * Creates the OkHttp client and Retrofit builder, and reports the keys it was constructed with
 * through keys(). createOkHttpClient builds from createDefaultOkHttpClientBuilder and passes this
 * instance's context. createRetrofitBuilder calls createDefaultRetrofitBuilder. The per-key
 * overloads ignore their key and reach the same two builders, so a subclass that overrides the
 * no-key methods changes every key's client and builder. The prepared-client,
 * Retrofit-builder-by-key, sign and proxy hooks are passed to the shared defaults helpers with
 * this instance.
 */
package com.solviza.argc.http;

import android.content.Context;
import android.util.Log;

import com.solviza.argc.http.calladapter.LiveDataCallAdapterFactory;
import com.solviza.argc.http.converter.FastJsonConverterFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The OkHttp client and Retrofit builder that {@link ApiCenter} uses. Constructed with keys, an
 * instance given to {@link ApiCenter#addAlternateOkHttpClientFactory} serves the services asked
 * for with one of those keys; subclasses change the client or the builder.
 */
public class DefaultOkHttpClientFactory implements OkHttpClientFactoryExt {

    /**
     * 10 MiB, the upper bound in bytes of the on-disk response cache.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * One Cache for the whole process, created on first use and shared by every instance and every
     * client built with a context.
     */
    private static Cache sCache;

    protected final Context context;
    private final List<String> mKeys;

    public DefaultOkHttpClientFactory(Context context, String... keys) {
        this.context = context;
        // A null varargs array gives an empty list. Otherwise the keys are copied, so later
        // changes to the caller's array don't reach keys().
        this.mKeys = keys == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(Arrays.asList(keys)));
    }

    /**
     * Builds a new builder on each call, so callers may change it freely. The logging level is
     * read from ApiCenter.debug at build time, not per request.
     */
    public OkHttpClient.Builder createDefaultOkHttpClientBuilder(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor(message -> Log.d("ApiCenter", message))
                        .setLevel(ApiCenter.debug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                .addNetworkInterceptor(ArgcStethoInterceptor.getInstance());
        // Without a context there is no cache directory, so the client is built without an HTTP
        // cache.
        if (context != null) {
            builder.cache(sharedCache(context));
        }
        return builder;
    }

    /**
     * Synchronized so that two threads building clients at once can't each open a Cache on the
     * same directory.
     */
    private static synchronized Cache sharedCache(Context context) {
        if (sCache == null) {
            sCache = new Cache(new File(context.getCacheDir(), "argc_http"), CACHE_SIZE);
        }
        return sCache;
    }

    /**
     * The LiveData adapter is added first, so Retrofit asks it before RxJava2 for each return
     * type. The FastJson converter accepts every type.
     */
    public Retrofit.Builder createDefaultRetrofitBuilder(OkHttpClient client) {
        return new Retrofit.Builder()
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new FastJsonConverterFactory())
                .client(client);
    }

    @Override
    public List<String> keys() {
        return mKeys;
    }

    @Override
    public OkHttpClient createOkHttpClient() {
        return createDefaultOkHttpClientBuilder(context).build();
    }

    @Override
    public OkHttpClient createOkHttpClient(String key) {
        return createOkHttpClient();
    }

    @Override
    public OkHttpClient onPreparedOkHttpClient(OkHttpClient client) {
        return OkHttpClientFactoryDefaults.defaultPreparedClient(this, client);
    }

    @Override
    public Retrofit.Builder createRetrofitBuilder(OkHttpClient client) {
        return createDefaultRetrofitBuilder(client);
    }

    @Override
    public Retrofit.Builder createRetrofitBuilder(String key, OkHttpClient client) {
        return createRetrofitBuilder(client);
    }

    @Override
    public Retrofit.Builder obtainRetrofitBuilderByKey(String key) {
        return OkHttpClientFactoryDefaults.defaultRetrofitBuilder(this, key);
    }

    @Override
    public boolean enableSign() {
        return OkHttpClientFactoryExtDefaults.defaultEnableSign(this);
    }

    @Override
    public boolean enableProxy() {
        return OkHttpClientFactoryExtDefaults.defaultEnableProxy(this);
    }
}
