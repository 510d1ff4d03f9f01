/*
 * A blocking HTTP helper. It builds one URL-encoded string from the pairs, sends it either as a
 * POST body or as a GET query, reads the whole response and parses it as a JSON object. Every I/O
 * or parse error becomes a logged empty object. It runs on the calling thread, and Android refuses
 * network I/O on the main thread, so callers must run it in the background.
 */
package com.example.ambedkar.Other;

import android.util.Log;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Sends form-encoded params (POST body, or query for GET) and parses the answer as a JSON object.
 * Callers use the result unchecked, so a failed request or an unparsable answer gives an empty
 * object.
 */
public class JSONParser {

    public JSONObject makeHttpRequest(String url, String method, List<NameValuePair> params) {
        try {
            StringBuilder query = new StringBuilder();
            for (NameValuePair param : params) {
                // The '&' goes only between pairs. For example, ("tag","img1") and ("a","b c")
                // give "tag=img1&a=b+c", because URLEncoder turns a space into '+'.
                if (query.length() > 0) query.append('&');
                query.append(URLEncoder.encode(param.getName(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
            // The comparison is case-sensitive, so "post" takes the query path. With no params, a
            // GET URL ends in a bare "?".
            boolean post = "POST".equals(method);
            HttpURLConnection connection = (HttpURLConnection) new URL(post ? url : url + "?" + query).openConnection();
            // An unknown method name makes setRequestMethod throw ProtocolException, which is an
            // IOException and is caught below.
            connection.setRequestMethod(method);
            if (post) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // The body stream is closed before the response is read.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(query.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            // HttpURLConnection throws an IOException here for a status of 400 or higher, so error
            // answers also return an empty object.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) body.write(buffer, 0, n);
                // The whole body is buffered and decoded as UTF-8 whatever the server declares. A
                // top-level JSON array or non-JSON text throws a JSONException, which also returns
                // an empty object.
                return new JSONObject(body.toString("UTF-8"));
            } finally {
                // Because this sits in finally, disconnect also runs when parsing fails.
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            Log.e("JSONParser", "Request to " + url + " failed", e);
            return new JSONObject();
        }
    }
}
