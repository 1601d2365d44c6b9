package com.sg.ixvotia.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the game's user-info server (the activity form's AddUserInfo): records each posted
 * form and answers 200. Reached with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=port.
 */
public class UserInfoServer {
    public static final List<String> forms = new CopyOnWriteArrayList<String>();

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                try (InputStream in = ex.getRequestBody()) {
                    String form = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    forms.add(form);
                    System.out.println("form: " + form);
                }
                byte[] ok = "ok".getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(200, ok.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(ok);
                }
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("user-info server on 127.0.0.1:" + server.getAddress().getPort());
    }
}
