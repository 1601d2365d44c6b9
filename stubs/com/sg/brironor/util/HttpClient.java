package com.sg.brironor.util;

public class HttpClient {
    public static void sendRequest(HttpClient.Request request, String url, int timeout) {
    }

    public static abstract class Request {
        public Request(String params) {
        }
        public abstract void success(String response) throws Exception;
        public abstract void fail(int responseCode);
    }
}
