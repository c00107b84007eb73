// Backend stand-in (stubs/server): the JSON reply of a handler.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * A reply in the shape the app reads: {"type": "ok" | "error", "msg": ..., "result": ...} plus
 * listing counters ("page_count", "totalRecords"). ApiClient reads "type" and "msg" (and Gson
 * reads them into ServiceResponse); an HTTP error also carries "message", which ApiClient reads
 * from error bodies.
 */
public final class Reply {

    private static final Gson GSON = new Gson();

    final int httpStatus;
    final JsonObject body;

    private Reply(int httpStatus, JsonObject body) {
        this.httpStatus = httpStatus;
        this.body = body;
    }

    /** 200, "type": "ok", with the result (any value Gson can write; null leaves it out). */
    public static Reply ok(String msg, Object result) {
        JsonObject body = new JsonObject();
        body.addProperty("type", "ok");
        body.addProperty("msg", msg);
        if (result != null) {
            body.add("result", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        }
        return new Reply(200, body);
    }

    /**
     * 200 with one page of a listing: "result" holds the records of page pageNumber (from 1),
     * "page_count" the number of pages and "totalRecords" the number of records.
     */
    public static Reply page(String msg, List<JsonObject> records, int pageNumber, int pageSize) {
        int pageCount = (records.size() + pageSize - 1) / pageSize;
        int from = Math.max(0, (pageNumber - 1) * pageSize);
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(records.size(), from + pageSize); i++) {
            page.add(records.get(i));
        }
        return ok(msg, page)
                .with("page_count", pageCount)
                .with("totalRecords", records.size())
                .with("CurrentPage", String.valueOf(pageNumber));
    }

    /** 200, "type": "error": a request the server understood and refused. */
    public static Reply fail(String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("type", "error");
        body.addProperty("msg", msg);
        return new Reply(200, body);
    }

    /** An HTTP error status with the message under "msg" and "message". */
    public static Reply httpError(int httpStatus, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("type", "error");
        body.addProperty("msg", message);
        body.addProperty("message", message);
        return new Reply(httpStatus, body);
    }

    /** Adds a top-level key. */
    public Reply with(String key, Object value) {
        body.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return this;
    }

    public int httpStatus() {
        return httpStatus;
    }

    public JsonObject body() {
        return body;
    }
}
