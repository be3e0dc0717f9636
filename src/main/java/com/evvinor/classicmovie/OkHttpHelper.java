/*
 * Sends asynchronous JSON GET and POST requests through okhttp. get and post pick the HTTPS or
 * plain variant from the url prefix. The HTTPS variants build a TLS context from the platform's
 * default trust manager and add a Basic Authorization header from authId and authSecret. Each call
 * builds its own client and enqueues the request, so results arrive later on the caller's
 * okhttp3.Callback. Exceptions raised before enqueue are caught here, and in that case the
 * callback is never called.
 */
package com.evvinor.classicmovie;

import android.util.Log;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

public class OkHttpHelper {

    private static final String TAG = "OkHttpHelper";

    public static final okhttp3.MediaType JSON_MEDIA_TYPE = okhttp3.MediaType.parse("application/json; charset=utf-8");

    // Keep a singleton reference to all the Networking Clients.
    private static okhttp3.OkHttpClient client = null;

    /**
     * Created eagerly when the class loads, which runs the constructor and replaces the static
     * client.
     */
    private static OkHttpHelper instance = new OkHttpHelper();

    /**
     * Sent as Basic credentials by the https request methods only, never over plain HTTP.
     */
    String authId = "";
    /**
     * setCredentials replaces these. The HTTPS methods read them at call time, so a change affects
     * only later requests.
     */
    String authSecret = "";

    int retryCount = 2;

    protected OkHttpHelper() {

        Log.d(TAG, "creating singleton instance");
        // Sets a 2-second connect timeout on the static client. The request methods below build
        // their own clients with default settings, so this timeout does not reach them.
        client = new okhttp3.OkHttpClient.Builder().connectTimeout(2, TimeUnit.SECONDS).build();
    }

    /**
     * Builds a fresh client and enqueues a GET, so the callback runs later on an okhttp thread. An
     * error while building, such as a malformed url, is printed, and the callback never runs.
     */
    void getHttp(String url, okhttp3.Callback callback) {
        try {

            okhttp3.OkHttpClient _client = new okhttp3.OkHttpClient.Builder().build();

            okhttp3.Request request = new okhttp3.Request.Builder()
                    .url(url)
                    .get()
                    .header("content-type", "application/json; charset=utf-8")
                    .build();

            _client.newCall(request).enqueue(callback);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Later HTTPS requests use these values in their Authorization header.
     */
    protected void setCredentials(String cid, String csecret) {

        this.authId = cid;
        this.authSecret = csecret;
    }

    /**
     * Posts a JSON object built from data and the keyed jsonData over TLS, with a Basic
     * Authorization header.
     */
    void postHttps(String url, String[][] data, String keyHeader, String jsonData, okhttp3.Callback callback) {

        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system default trust store.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Goes on only when the default factory returns exactly one X509TrustManager.
            // Otherwise the thrown exception is logged and nothing is sent.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:"
                        + Arrays.toString(trustManagers));
            }
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];

            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[] { trustManager }, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            okhttp3.OkHttpClient _client = new okhttp3.OkHttpClient.Builder()
                    .sslSocketFactory(sslSocketFactory, trustManager)
                    .build();

            okhttp3.MediaType mediaType = okhttp3.MediaType.parse("application/json; charset=utf-8");
            Map rootMap = new Hashtable( );

            if (data != null) {

                // Each row of data is a pair: index 0 is the key and index 1 the value, and extra
                // columns are ignored. A later duplicate key overwrites an earlier one. A null key
                // or value makes Hashtable throw NullPointerException, and a row shorter than two
                // throws an index exception; both land in the catch below.
                for (int i=0; i<data.length; i++) {

                    rootMap.put(data[i][0], data[i][1]);
                }
            }

            if (keyHeader != null && jsonData != null) {
                // Added after data, so it wins over a data pair with the same key. jsonData is
                // stored as a string, so it is escaped rather than nested: data {{"a","1"}} with
                // key p and jsonData {"x":1} gives {"a":"1","p":"{\"x\":1}"}, in no fixed key
                // order.
                rootMap.put(keyHeader, jsonData);
            }

            JSONObject root = new JSONObject(rootMap);
            okhttp3.RequestBody body = okhttp3.RequestBody.create(mediaType, root.toString());

            // Credentials.basic Base64-encodes authId, a colon and authSecret behind the word
            // Basic.
            String authHeader = okhttp3.Credentials.basic(authId, authSecret);
            okhttp3.Request request = new okhttp3.Request.Builder()
                    .url(url)
                    .post(body)
                    .header("content-type", "application/json; charset=utf-8")
                    .header("Authorization", authHeader)
                    .build();

            _client.newCall(request).enqueue(callback);
        }
        catch (Exception e) {
            // Failures before enqueue go to the debug log, and the callback is not called.
            Log.d("OkHttpHandler", e.getLocalizedMessage(), e);
        }
    }

    /**
     * Same TLS setup and Authorization header as postHttps, but sends a GET with no body. Failures
     * before enqueue are printed instead of logged.
     */
    void getHttps(String url, okhttp3.Callback callback) {
        try {

            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:"
                        + Arrays.toString(trustManagers));
            }
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];

            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[] { trustManager }, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();


            okhttp3.OkHttpClient _client = new okhttp3.OkHttpClient.Builder()
                    .sslSocketFactory(sslSocketFactory, trustManager)
                    .build();

            String authHeader = okhttp3.Credentials.basic(authId, authSecret);
            okhttp3.Request request = new okhttp3.Request.Builder()
                    .url(url)
                    .get()
                    .header("content-type", "application/json; charset=utf-8")
                    .header("Authorization", authHeader)
                    .build();

            _client.newCall(request).enqueue(callback);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Plain-HTTP counterpart of postHttps. It sends the same body but, like getHttp, no
     * Authorization header.
     */
    void postHttp(String url, String[][] data, String keyHeader, String jsonData, okhttp3.Callback callback) {

        try {

            // Default client, with no custom TLS setup and no 2-second timeout.
            okhttp3.OkHttpClient _client = new okhttp3.OkHttpClient.Builder().build();

            okhttp3.MediaType mediaType = okhttp3.MediaType.parse("application/json; charset=utf-8");
            Map rootMap = new Hashtable( );

            if (data != null) {

                for (int i=0; i<data.length; i++) {

                    rootMap.put(data[i][0], data[i][1]);
                }
            }

            if (keyHeader != null && jsonData != null) {
                rootMap.put(keyHeader, jsonData);
            }

            JSONObject root = new JSONObject(rootMap);
            okhttp3.RequestBody body = okhttp3.RequestBody.create(mediaType, root.toString());

            okhttp3.Request request = new okhttp3.Request.Builder()
                    .url(url)
                    .post(body)
                    .header("content-type", "application/json; charset=utf-8")
                    .build();

            _client.newCall(request).enqueue(callback);
        }
        catch (Exception e) {
            Log.d("OkHttpHandler", e.getLocalizedMessage(), e);
        }
    }

    void get(String url, okhttp3.Callback callback) {

        if (url.startsWith("https"))
            getHttps(url, callback);
        else
            getHttp(url, callback);
    }

    /**
     * Uses the same case-sensitive prefix rule as get to choose between postHttps and postHttp.
     */
    void post(String url, String[][] data, String keyHeader, String jsonData, okhttp3.Callback callback) {

        if (url.startsWith("https"))
            postHttps(url, data, keyHeader, jsonData, callback);
        else
            postHttp(url, data, keyHeader, jsonData, callback);
    }
}
