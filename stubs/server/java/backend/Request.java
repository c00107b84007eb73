// Backend stand-in (stubs/server): one request as a handler sees it.
package backend;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A parsed request: its path (relative to the base URL, e.g. "leads/allleads"), headers, text
 * fields in the order they came (form or multipart), uploaded files by field name, and the
 * signed-in user of its token (null on public paths or without a session).
 */
public final class Request {

    /** One uploaded file part. */
    public static final class Upload {
        public final String field;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        public Upload(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final String path;
    private final String baseUrl;
    private final Map<String, String> headers;
    private final LinkedHashMap<String, String> fields;
    private final LinkedHashMap<String, Upload> files;
    private JsonObject user;

    Request(String path, String baseUrl, Map<String, String> headers,
            LinkedHashMap<String, String> fields, LinkedHashMap<String, Upload> files) {
        this.path = path;
        this.baseUrl = baseUrl;
        this.headers = headers;
        this.fields = fields;
        this.files = files;
    }

    public String path() {
        return path;
    }

    /** The server's base URL, ending in "/" (for links to stored files). */
    public String baseUrl() {
        return baseUrl;
    }

    /** A header by name, any letter case; null when absent. */
    public String header(String name) {
        return headers.get(name.toLowerCase(java.util.Locale.ROOT));
    }

    public String token() {
        String token = header("token");
        return token == null ? "" : token;
    }

    public Map<String, String> fields() {
        return Collections.unmodifiableMap(fields);
    }

    /** A text field; null when absent. */
    public String field(String name) {
        return fields.get(name);
    }

    public String field(String name, String fallback) {
        String value = fields.get(name);
        return value == null ? fallback : value;
    }

    public int intField(String name, int fallback) {
        String value = fields.get(name);
        if (value == null || value.trim().isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public Map<String, Upload> files() {
        return Collections.unmodifiableMap(files);
    }

    /** An uploaded file by its field name; null when absent. */
    public Upload file(String field) {
        return files.get(field);
    }

    /** The signed-in user (a "users" record), or null. */
    public JsonObject user() {
        return user;
    }

    void setUser(JsonObject user) {
        this.user = user;
    }
}
