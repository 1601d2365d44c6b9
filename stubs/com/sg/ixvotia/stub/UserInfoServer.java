package com.sg.ixvotia.stub;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Stand-in for the game's user-info server (the activity form's AddUserInfo on switch.example):
 * records each posted form and answers 200 over HTTPS. The client reaches it as its HTTPS proxy
 * (-Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=port): after the CONNECT it serves the request
 * itself, with a self-signed certificate for switch.example that keytool writes to the given key
 * store. The client trusts that store (-Djavax.net.ssl.trustStore=FILE
 * -Djavax.net.ssl.trustStorePassword=userinfo).
 */
public class UserInfoServer {
    public static final String HOST = "switch.example";
    public static final String PASSWORD = "userinfo";
    public static final List<String> forms = new CopyOnWriteArrayList<String>();

    public static ServerSocket start(int port, File keyStore) throws IOException, GeneralSecurityException, InterruptedException {
        if (!keyStore.exists()) {
            Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                    "-genkeypair", "-alias", HOST, "-keyalg", "RSA", "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST,
                    "-validity", "3650", "-storetype", "PKCS12", "-keystore", keyStore.getPath(), "-storepass", PASSWORD)
                    .inheritIO().start();
            if (keytool.waitFor() != 0) throw new IOException("keytool could not write " + keyStore);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys(keyStore), PASSWORD.toCharArray());
        final SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        final ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        new Thread(new Runnable() {
            public void run() {
                while (!server.isClosed()) {
                    try (Socket tunnel = server.accept()) {
                        serve(tunnel, tls);
                    } catch (IOException e) {
                        if (!server.isClosed()) e.printStackTrace();
                    }
                }
            }
        }).start();
        return server;
    }

    /** The key store that start writes: the server's key and its self-signed certificate. */
    public static KeyStore keys(File keyStore) throws IOException, GeneralSecurityException {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        return keys;
    }

    private static void serve(Socket tunnel, SSLContext tls) throws IOException {
        readHead(tunnel.getInputStream());
        tunnel.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
        tunnel.getOutputStream().flush();
        try (SSLSocket socket = (SSLSocket) tls.getSocketFactory().createSocket(tunnel, HOST, tunnel.getPort(), true)) {
            socket.setUseClientMode(false);
            InputStream in = socket.getInputStream();
            int length = 0;
            for (String line : readHead(in).split("\r\n")) {
                if (line.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(line.substring(15).trim());
            }
            String form = new String(in.readNBytes(length), StandardCharsets.UTF_8);
            forms.add(form);
            System.out.println("form: " + form);
            OutputStream out = socket.getOutputStream();
            out.write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\nConnection: close\r\n\r\nok".getBytes(StandardCharsets.US_ASCII));
            out.flush();
        }
    }

    /** Reads up to and with the blank line that ends a request's head, byte by byte. */
    private static String readHead(InputStream in) throws IOException {
        StringBuilder head = new StringBuilder();
        while (head.indexOf("\r\n\r\n") < 0) {
            int c = in.read();
            if (c < 0) throw new EOFException();
            head.append((char) c);
        }
        return head.toString();
    }

    public static void main(String[] args) throws Exception {
        ServerSocket server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("user-info server on 127.0.0.1:" + server.getLocalPort() + ", key store " + args[1]);
    }
}
