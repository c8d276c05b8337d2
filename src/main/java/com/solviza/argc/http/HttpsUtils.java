/*
 * Builds the socket factory and X509 trust manager that an OkHttp client needs for TLS. The
 * client's key managers come from an optional BKS key store. The trust manager is the one given,
 * or one made from the supplied certificates, or the platform default when there are none. Every
 * checked failure on the way is wrapped in a single IllegalStateException.
 */
package com.solviza.argc.http;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Builds the TLS socket factory and trust manager for an OkHttp client.
 */
public final class HttpsUtils {

    /**
     * Result holder. Both fields are filled together and come from the same SSLContext set-up.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    private HttpsUtils() {
    }

    /**
     * @param trustManager trust manager to use; when null, one is made from {@code certificates}
     *                     or, without them, the platform's default one
     * @param bksFile      client key store (BKS) for two-way TLS, or null
     * @param password     password of {@code bksFile}
     * @param certificates server certificates to trust, or null
     */
    public static SSLParams getSslSocketFactory(X509TrustManager trustManager, InputStream bksFile,
                                                String password, InputStream[] certificates) {
        SSLParams params = new SSLParams();
        try {
            // Null when there is no key store or no password. SSLContext.init then uses no client
            // certificate, so the TLS is one-way.
            KeyManager[] keyManagers = prepareKeyManager(bksFile, password);
            X509TrustManager manager = trustManager;
            if (manager == null) {
                manager = chooseTrustManager(prepareTrustManager(certificates));
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(keyManagers, new TrustManager[]{manager}, new SecureRandom());
            params.sSLSocketFactory = sslContext.getSocketFactory();
            params.trustManager = manager;
            return params;
        } catch (Exception e) {
            // Covers key store loading, a wrong password, an unparseable certificate and an
            // unknown algorithm alike.
            throw new IllegalStateException("TLS set-up failed", e);
        }
    }

    private static TrustManager[] prepareTrustManager(InputStream[] certificates) throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // An empty array counts as no certificates, so the platform authorities are used.
        if (certificates == null || certificates.length == 0) {
            // The platform's trusted authorities.
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        }
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // load(null) creates an empty store to receive the supplied certificates.
        keyStore.load(null);
        int index = 0;
        // Null entries are skipped. If every entry is null, the store stays empty and the trust
        // manager accepts no server certificate.
        for (InputStream certificate : certificates) {
            if (certificate == null) {
                continue;
            }
            try (InputStream in = certificate) {
                Certificate cert = certificateFactory.generateCertificate(in);
                // Aliases are "0", "1" and so on, counted only over the certificates that were
                // added. A parse failure throws CertificateException, which this catch does not
                // take and which ends the whole set-up.
                keyStore.setCertificateEntry(Integer.toString(index++), cert);
            } catch (IOException ignored) {
                // closing failed: the certificate has been read already
            }
        }
        factory.init(keyStore);
        return factory.getTrustManagers();
    }

    /**
     * Both streams given to this class are closed by it. Here the key store stream is closed by
     * try-with-resources.
     */
    private static KeyManager[] prepareKeyManager(InputStream bksFile, String password) throws Exception {
        if (bksFile == null || password == null) {
            return null;
        }
        try (InputStream in = bksFile) {
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            clientKeyStore.load(in, password.toCharArray());
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(clientKeyStore, password.toCharArray());
            return factory.getKeyManagers();
        }
    }

    /**
     * Returns the first X509 manager the factory produced. The socket factory and OkHttp both need
     * the X509 type.
     */
    private static X509TrustManager chooseTrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        throw new IllegalStateException("no X509TrustManager");
    }
}
