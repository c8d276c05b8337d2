package com.solviza.argc.http.netcheck;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;

import com.solviza.argc.http.netcheck.check.common.CheckResult;
import com.solviza.argc.http.netcheck.check.common.CheckType;
import com.solviza.argc.http.netcheck.check.inter.CheckStepListener;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;

/**
 * Step-by-step network diagnosis against one address: permission, connected network, internet
 * reachability (as validated by the system), a connection to the address's server, then a request
 * to the address itself. Steps run in that order on a worker thread and the run stops at the first
 * step that fails; the listener hears each step and the end of the run.
 */
public class NetCheck {

    private static final NetCheck INSTANCE = new NetCheck();

    private static final int CONNECT_TIMEOUT_MS = 5_000;
    private static final int READ_TIMEOUT_MS = 10_000;

    private Context mContext;
    private String mAddress;
    private CheckStepListener mListener;
    private Thread mWorker;

    private NetCheck() {
    }

    public static NetCheck get() {
        return INSTANCE;
    }

    public NetCheck attach(Context context) {
        mContext = context.getApplicationContext();
        return this;
    }

    public NetCheck setAddress(String address) {
        mAddress = address;
        return this;
    }

    public NetCheck setCheckStepListener(CheckStepListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Starts a new run; a run still going is stopped first.
     */
    public synchronized void start() {
        stop();
        final Context context = mContext;
        final String address = mAddress;
        final CheckStepListener listener = mListener;
        Thread worker = new Thread(() -> run(context, address, listener), "NetCheck");
        mWorker = worker;
        worker.start();
    }

    /**
     * Stops the current run; it reports nothing more.
     */
    public synchronized void stop() {
        if (mWorker != null) {
            mWorker.interrupt();
            mWorker = null;
        }
    }

    /**
     * Stops the run and lets go of the context and the listener.
     */
    public synchronized void detach() {
        stop();
        mListener = null;
        mContext = null;
    }

    private boolean isCurrent() {
        synchronized (this) {
            return mWorker == Thread.currentThread() && !Thread.currentThread().isInterrupted();
        }
    }

    private void run(Context context, String address, CheckStepListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStepStart();
        CheckType[] steps = CheckType.values();
        for (int i = 0; i < steps.length; i++) {
            CheckResult result = check(steps[i], context, address);
            if (!isCurrent()) {
                return;
            }
            listener.onStepProgress(steps[i], i + 1, result, i + 1, steps.length);
            if (result != null) {
                listener.onStepFinish(result);
                return;
            }
        }
        listener.onStepFinish(null);
    }

    /** Null when the step passed. */
    private CheckResult check(CheckType step, Context context, String address) {
        switch (step) {
            case NET_PERMISSION:
                return context != null
                        && context.checkSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED
                        ? null : CheckResult.NO_PERMISSION;
            case NET_CONNECT:
                return activeCapabilities(context) != null ? null : CheckResult.NET_NOT_CONNECT;
            case PING_INTERNET: {
                NetworkCapabilities capabilities = activeCapabilities(context);
                return capabilities != null
                        && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                        ? null : CheckResult.INTERNET_NOT_CONNECT;
            }
            case PING_SERVER:
                return connectsToServer(address) ? null : CheckResult.SERVER_NOT_CONNECT;
            case ACCESS_SERVICE:
                return serviceAnswers(address) ? null : CheckResult.SERVICE_INVALIDE;
            default:
                return null;
        }
    }

    private static NetworkCapabilities activeCapabilities(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        Network network = manager.getActiveNetwork();
        return network == null ? null : manager.getNetworkCapabilities(network);
    }

    /** A TCP connection to the address's host and port (the scheme's default port when none). */
    private static boolean connectsToServer(String address) {
        if (address == null) {
            return false;
        }
        Uri uri = Uri.parse(address);
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        int port = uri.getPort();
        if (port < 0) {
            port = "http".equalsIgnoreCase(uri.getScheme()) ? 80 : 443;
        }
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** A GET of the address gets an answer that is not a server error. */
    private static boolean serviceAnswers(String address) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            connection.setRequestMethod("GET");
            return connection.getResponseCode() < 500;
        } catch (IOException | RuntimeException e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
