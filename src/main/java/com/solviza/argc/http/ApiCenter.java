package com.solviza.argc.http;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.http.calladapter.LiveDataCallAdapterFactory;
import com.solviza.argc.http.converter.FastJsonConverterFactory;
import com.solviza.argc.http.interceptor.IArgcInterceptor;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Hands out the Retrofit services of the app.
 * <p>
 * Hosts are known by key ({@link HttpURL}, or any name given to {@link #configUrl}); the
 * environment sets them ({@code ComponentManagerImpl.setCurrentEnvironment}). A service is asked
 * for with a host key or an address, and optionally a Retrofit key that picks the client factory
 * registered for it ({@link #addAlternateOkHttpClientFactory}); without one, the default client,
 * which carries the interceptors added with {@link #addInterceptor}, is used. The host is looked
 * up at each call, so a service obtained before the environment was set, or before it changed,
 * reaches the host now configured.
 */
public class ApiCenter implements ArgcOkHttpClientInjection {

    private static final String TAG = "ApiCenter";

    /**
     * Logs requests and responses when set.
     */
    public static boolean debug;

    private static final class Holder {
        private static final ApiCenter INSTANCE = new ApiCenter();
    }

    public static ApiCenter getInstance() {
        return Holder.INSTANCE;
    }

    private final Map<String, String> mUrls = new ConcurrentHashMap<>();
    private final List<IArgcInterceptor> mInterceptors = new CopyOnWriteArrayList<>();
    private final List<OkHttpClientFactory> mAlternateFactories = new CopyOnWriteArrayList<>();
    private final ResponseCacheInterceptor mCacheInterceptor = new ResponseCacheInterceptor(this);

    private final Map<String, OkHttpClient> mClients = new ConcurrentHashMap<>();
    private final Map<String, Retrofit> mRetrofits = new ConcurrentHashMap<>();
    private final Map<String, Object> mServices = new ConcurrentHashMap<>();
    private final Map<String, Object> mProxies = new ConcurrentHashMap<>();

    private volatile String mBaseUrl;
    private volatile Context mContext;
    private volatile OkHttpClientFactory mDefaultFactory;

    private ApiCenter() {
    }

    /**
     * Sets the context the clients need (their cache directory).
     */
    public synchronized void init(@NonNull Context context) {
        Context app = context.getApplicationContext();
        mContext = app != null ? app : context;
        mDefaultFactory = new DefaultOkHttpClientFactory(mContext);
        reset();
    }

    /**
     * The address used by {@link #getService(Class)}.
     */
    public ApiCenter baseUrl(String url) {
        mBaseUrl = url;
        return this;
    }

    /**
     * Sets (or, with null, removes) the address of a host key.
     */
    public ApiCenter configUrl(@NonNull String key, @Nullable String url) {
        if (url == null || url.isEmpty()) {
            mUrls.remove(key);
        } else {
            mUrls.put(key, url);
        }
        return this;
    }

    /**
     * The address of a host key, or null when it is not configured.
     */
    @Nullable
    public String getUrl(@NonNull String key) {
        return mUrls.get(key);
    }

    /**
     * Adds an interceptor to the default client; a lower {@link IArgcInterceptor#getOrder()} runs
     * its {@code beforeProceed} earlier.
     */
    public ApiCenter addInterceptor(@NonNull IArgcInterceptor interceptor) {
        if (!mInterceptors.contains(interceptor)) {
            mInterceptors.add(interceptor);
            reset();
        }
        return this;
    }

    /**
     * Registers a factory for the services asked for with one of its keys
     * ({@link OkHttpClientFactoryExt#keys()}).
     */
    public ApiCenter addAlternateOkHttpClientFactory(@NonNull OkHttpClientFactory factory) {
        if (!mAlternateFactories.contains(factory)) {
            mAlternateFactories.add(0, factory);
            reset();
        }
        return this;
    }

    /**
     * Keeps, for {@code seconds}, the successful answers of the requests to {@code host} (a host
     * name or a host key) whose path ends with {@code path}.
     */
    public ApiCenter addCachePath(@NonNull String host, @NonNull String path, int seconds) {
        mCacheInterceptor.addRule(host, path, seconds);
        return this;
    }

    /**
     * A service on the address set with {@link #baseUrl} (the ZN host when none is set).
     */
    public <T> T getService(@NonNull Class<T> service) {
        return getService(service, null, null);
    }

    /**
     * A service on a host key ({@link HttpURL}) or an address.
     */
    public <T> T getService(@NonNull Class<T> service, @Nullable String url) {
        return getService(service, url, null);
    }

    /**
     * A service on a host key or an address, through the client factory registered for
     * {@code retrofitKey}.
     */
    @SuppressWarnings("unchecked")
    public <T> T getService(@NonNull Class<T> service, @Nullable String url, @Nullable String retrofitKey) {
        String proxyKey = service.getName() + '|' + url + '|' + retrofitKey;
        Object proxy = mProxies.get(proxyKey);
        if (proxy == null) {
            proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                    new ServiceHandler(service, url, retrofitKey));
            Object previous = ((ConcurrentHashMap<String, Object>) mProxies).putIfAbsent(proxyKey, proxy);
            if (previous != null) {
                proxy = previous;
            }
        }
        return (T) proxy;
    }

    /**
     * A service on the host configured under {@code urlKey} ({@link #configUrl}), through the
     * client factory registered for {@code retrofitKey}.
     */
    public <T> T getServiceByKey(@NonNull Class<T> service, @NonNull String urlKey, @Nullable String retrofitKey) {
        return getService(service, urlKey, retrofitKey);
    }

    // ------------------------------------------------------------------ internals

    private synchronized void reset() {
        mClients.clear();
        mRetrofits.clear();
        mServices.clear();
    }

    /**
     * The address a service call goes to: the configured address of a key, or the address given.
     */
    @NonNull
    String resolveBaseUrl(@Nullable String urlOrKey) {
        String base;
        if (urlOrKey == null) {
            base = mBaseUrl != null ? mBaseUrl : mUrls.get(HttpURL.ZN);
        } else if (mUrls.containsKey(urlOrKey)) {
            base = mUrls.get(urlOrKey);
        } else if (HttpUrl.parse(urlOrKey) != null) {
            base = urlOrKey;
        } else {
            base = null;
        }
        if (base == null) {
            throw new IllegalStateException("ApiCenter: no address is configured for "
                    + (urlOrKey == null ? "the default host" : "\"" + urlOrKey + "\"")
                    + "; set the environment first");
        }
        return base.endsWith("/") ? base : base + "/";
    }

    private Context context() {
        Context context = mContext;
        if (context == null) {
            context = Utils.getApp();
            mContext = context;
        }
        return context;
    }

    private OkHttpClientFactory defaultFactory() {
        OkHttpClientFactory factory = mDefaultFactory;
        if (factory == null) {
            synchronized (this) {
                if (mDefaultFactory == null) {
                    mDefaultFactory = new DefaultOkHttpClientFactory(context());
                }
                factory = mDefaultFactory;
            }
        }
        return factory;
    }

    private OkHttpClientFactory factoryFor(@Nullable String retrofitKey) {
        if (retrofitKey != null) {
            for (OkHttpClientFactory factory : mAlternateFactories) {
                if (factory instanceof OkHttpClientFactoryExt
                        && ((OkHttpClientFactoryExt) factory).keys().contains(retrofitKey)) {
                    return factory;
                }
            }
        }
        return defaultFactory();
    }

    private synchronized OkHttpClient clientFor(OkHttpClientFactory factory, @Nullable String retrofitKey) {
        boolean isDefault = factory == mDefaultFactory;
        // The default factory makes one client whatever the key; an alternate one may make one per key.
        String clientKey = System.identityHashCode(factory) + "|" + (isDefault ? null : retrofitKey);
        OkHttpClient client = mClients.get(clientKey);
        if (client != null) {
            return client;
        }
        if (!isDefault && retrofitKey != null && factory instanceof OkHttpClientFactoryExt) {
            client = ((OkHttpClientFactoryExt) factory).createOkHttpClient(retrofitKey);
        } else {
            client = factory.createOkHttpClient();
        }
        OkHttpClient.Builder builder = client.newBuilder();
        int position = 0;
        builder.interceptors().add(position++, mCacheInterceptor);
        if (isDefault) {
            List<IArgcInterceptor> sorted = new ArrayList<>(mInterceptors);
            Collections.sort(sorted, Comparator.comparingInt(IArgcInterceptor::getOrder));
            for (IArgcInterceptor interceptor : sorted) {
                builder.interceptors().add(position++, interceptor.asOkHttpInterceptor());
            }
        }
        client = builder.build();
        client = factory.onPreparedOkHttpClient(client);
        client = AppInterceptorInjector.injectFallbackInterceptor(this, client);
        mClients.put(clientKey, client);
        return client;
    }

    private synchronized Retrofit retrofitFor(@NonNull String baseUrl, @Nullable String retrofitKey) {
        OkHttpClientFactory factory = factoryFor(retrofitKey);
        String key = System.identityHashCode(factory) + "|" + retrofitKey + "|" + baseUrl;
        Retrofit retrofit = mRetrofits.get(key);
        if (retrofit != null) {
            return retrofit;
        }
        OkHttpClient client = clientFor(factory, retrofitKey);
        Retrofit.Builder builder = retrofitKey != null ? factory.obtainRetrofitBuilderByKey(retrofitKey) : null;
        if (builder == null) {
            builder = retrofitKey != null && factory instanceof OkHttpClientFactoryExt
                    ? ((OkHttpClientFactoryExt) factory).createRetrofitBuilder(retrofitKey, client)
                    : factory.createRetrofitBuilder(client);
        }
        builder.client(client).baseUrl(baseUrl);
        // Every return form of the services: LiveData (and LiveData<Resource>), RxJava, Call.
        boolean hasLiveData = false;
        boolean hasRx = false;
        for (CallAdapter.Factory adapterFactory : builder.callAdapterFactories()) {
            hasLiveData |= adapterFactory instanceof LiveDataCallAdapterFactory;
            hasRx |= adapterFactory instanceof RxJava2CallAdapterFactory;
        }
        if (!hasLiveData) {
            builder.addCallAdapterFactory(new LiveDataCallAdapterFactory());
        }
        if (!hasRx) {
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        }
        if (builder.converterFactories().isEmpty()) {
            builder.addConverterFactory(new FastJsonConverterFactory());
        }
        retrofit = builder.build();
        mRetrofits.put(key, retrofit);
        return retrofit;
    }

    @SuppressWarnings("unchecked")
    private <T> T serviceFor(Class<T> service, @NonNull String baseUrl, @Nullable String retrofitKey) {
        String key = service.getName() + "|" + retrofitKey + "|" + baseUrl;
        Object instance = mServices.get(key);
        if (instance == null) {
            instance = retrofitFor(baseUrl, retrofitKey).create(service);
            mServices.put(key, instance);
        }
        return (T) instance;
    }

    /**
     * Resolves the host at each call and hands the call to the Retrofit service for it.
     */
    private final class ServiceHandler implements InvocationHandler {
        private final Class<?> service;
        private final String url;
        private final String retrofitKey;

        ServiceHandler(Class<?> service, String url, String retrofitKey) {
            this.service = service;
            this.url = url;
            this.retrofitKey = retrofitKey;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    case "toString":
                        return service.getName() + "@" + (url == null ? "default" : url);
                    default:
                        return method.invoke(this, args);
                }
            }
            String baseUrl = resolveBaseUrl(url);
            if (debug) {
                Log.d(TAG, service.getSimpleName() + "." + method.getName() + " -> " + baseUrl);
            }
            Object target = serviceFor(service, baseUrl, retrofitKey);
            try {
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause() != null ? e.getCause() : e;
            }
        }
    }
}
