// Stand-in for the Instagram client library (its server can't be had here): answers from local data.
package dev.niekirk.com.instagram4android;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dev.niekirk.com.instagram4android.requests.InstagramRequest;
import dev.niekirk.com.instagram4android.requests.payload.InstagramLoginResult;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/**
 * A client for one account. Its data directory (system property instagram.data.dir, default
 * stubs/instagram) holds accounts.json, the accounts that can sign in, and one JSON answer per
 * request: the request's path with ".json" added, and "_&lt;max_id&gt;" before it for a later page
 * (media/1/comments/?max_id=abc is answered by media/1/comments_abc.json).
 */
public class Instagram4Android {

    private final String username;
    private final String password;
    private File dataDir;
    private boolean loggedIn;

    private Instagram4Android(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void setup() {
        dataDir = new File(System.getProperty("instagram.data.dir", "stubs/instagram"));
    }

    /**
     * Sets up as {@link #setup()} does: the local data needs no proxy, so its settings are unused.
     */
    public void setupSmart(int port, String host, String proxyUsername, String proxyPassword) {
        setup();
    }

    /**
     * Status "ok" only for a user name and password that accounts.json lists; "fail" otherwise.
     */
    public InstagramLoginResult login() throws IOException {
        List<Map<String, String>> accounts = new Gson().fromJson(
                read(new File(dataDir, "accounts.json")),
                new TypeToken<List<Map<String, String>>>() { }.getType());
        loggedIn = false;
        for (Map<String, String> account : accounts) {
            if (account.get("username").equals(username) && account.get("password").equals(password)) {
                loggedIn = true;
            }
        }
        InstagramLoginResult result = new InstagramLoginResult();
        result.setStatus(loggedIn ? "ok" : "fail");
        return result;
    }

    /**
     * Answers the request from the data directory; a path with no data is answered 404.
     */
    public <T> T sendRequest(InstagramRequest<T> request) throws IOException {
        if (!loggedIn) {
            throw new IllegalStateException("Need to login first!");
        }
        String url = request.getUrl();
        int query = url.indexOf('?');
        String path = (query < 0 ? url : url.substring(0, query)).replaceAll("/+$", "");
        if (query >= 0) {
            for (String parameter : url.substring(query + 1).split("&")) {
                if (parameter.startsWith("max_id=") && parameter.length() > "max_id=".length()) {
                    path += "_" + parameter.substring("max_id=".length());
                }
            }
        }
        File answer = new File(dataDir, path + ".json");
        if (!answer.isFile()) {
            return request.parseResult(HttpURLConnection.HTTP_NOT_FOUND,
                    "{\"status\":\"fail\",\"message\":\"Page not found\"}");
        }
        return request.parseResult(HttpURLConnection.HTTP_OK, read(answer));
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    public static class Builder {
        private String username;
        private String password;

        public Builder username(String username) {
            this.username = username;
            return this;
        }

        public Builder password(String password) {
            this.password = password;
            return this;
        }

        public Instagram4Android build() {
            return new Instagram4Android(username, password);
        }
    }
}
