package com.sg.brironor.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the maker's HTTP helper: POSTs the request's form body on a new thread and
 * calls success(body) on 200, fail(code) otherwise, fail(-1) when the connection fails.
 */
public class HttpClient {
    public static void sendRequest(final HttpClient.Request request, final String url, final int timeout) {
        new Thread(new Runnable() {
            public void run() {
                int code;
                String body;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(timeout);
                    conn.setReadTimeout(timeout);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(request.params.getBytes(StandardCharsets.UTF_8));
                    }
                    code = conn.getResponseCode();
                    body = code == 200 ? read(conn.getInputStream()) : null;
                    conn.disconnect();
                } catch (Exception e) {
                    code = -1;
                    body = null;
                }
                if (code != 200) {
                    request.fail(code);
                    return;
                }
                try {
                    request.success(body);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private static String read(InputStream in) throws Exception {
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            for (int n; (n = is.read(buf)) > 0;) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public static abstract class Request {
        final String params;

        public Request(String params) {
            this.params = params;
        }
        public abstract void success(String response) throws Exception;
        public abstract void fail(int responseCode);
    }
}
