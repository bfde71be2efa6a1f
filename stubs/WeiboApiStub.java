package com.github.jalvavo.framework.glued.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for Weibo's open API (not Weibo): answers glued's two calls. java stubs/WeiboApiStub.java [port]
 */
public class WeiboApiStub {
    // 已发的 token -> 用户的 code
    private static final Map<String, String> USERS = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/oauth2/access_token", exchange -> {
            // Only code is read; this stub ignores client_id, client_secret and redirect_uri,
            // unlike Weibo, which rejects an unknown app key or a wrong secret.
            String code = param(exchange.getRequestURI().getRawQuery(), "code");
            String token = UUID.randomUUID().toString();
            if (!code.isEmpty()) {
                USERS.put(token, code);
            }
            reply(exchange, code.isEmpty() ? "{\"error\":\"miss auth code\",\"error_code\":21325}"
                    : "{\"access_token\":\"" + token + "\",\"expires_in\":86400,\"uid\":\"" + Math.abs(code.hashCode()) + "\"}");
        });
        server.createContext("/2/users/show.json", exchange -> {
            // Tokens never expire in this stub, although it announces 86400 seconds.
            String code = USERS.get(param(exchange.getRequestURI().getRawQuery(), "access_token"));
            reply(exchange, code == null
                    ? "{\"error\":\"invalid_access_token\",\"error_code\":21332}"
                    : "{\"idstr\":\"" + Math.abs(code.hashCode()) + "\",\"screen_name\":\"" + code + "\"}");
        });
        server.start();
        return server;
    }

    private static String param(String query, String name) {
        return URLDecoder.decode(query.replaceAll("(^|.*&)" + name + "=([^&]*).*|.*", "$2"), UTF_8);
    }

    private static void reply(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(UTF_8);
        exchange.sendResponseHeaders(json.contains("error_code") ? 400 : 200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
