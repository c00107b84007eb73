// Backend stand-in (stubs/server): the in-memory records.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Records per kind ("users", "leads", "projects", ...), each a JSON object with a string "id",
 * kept in insertion order, plus the uploaded files. Seeded from a JSON file on the class path:
 * {"kind": [record, ...], ...}. Handlers get copies, so a change is made only through update.
 */
public final class Store {

    private final Map<String, List<JsonObject>> kinds = new LinkedHashMap<>();
    private final Map<String, Long> lastIds = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();

    /** An empty store. */
    public Store() {
    }

    /** A store holding the records of the class-path resource (e.g. "seed.json"). */
    public static Store seeded(String resource) {
        Store store = new Store();
        store.load(resource);
        return store;
    }

    /** Adds the records of a seed resource ({"kind": [record, ...], ...}) on the class path. */
    public void load(String resource) {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException("seed data not on the class path: " + resource);
            }
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> kind : seed.entrySet()) {
                for (JsonElement record : kind.getValue().getAsJsonArray()) {
                    insert(kind.getKey(), record.getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<JsonObject> records(String kind) {
        return kinds.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** Every record of the kind, in insertion order. */
    public synchronized List<JsonObject> all(String kind) {
        return where(kind, r -> true);
    }

    public synchronized List<JsonObject> where(String kind, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : records(kind)) {
            if (filter.test(record)) {
                found.add(record.deepCopy());
            }
        }
        return found;
    }

    /** The first record whose field has the value (compared as text), or null. */
    public synchronized JsonObject find(String kind, String field, String value) {
        List<JsonObject> found = where(kind, r -> value != null && value.equals(text(r, field)));
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized JsonObject get(String kind, String id) {
        return find(kind, "id", id);
    }

    /** Stores a copy of the record, giving it the next "id" when it has none; returns the copy. */
    public synchronized JsonObject insert(String kind, JsonObject record) {
        JsonObject copy = record.deepCopy();
        long last = lastIds.getOrDefault(kind, 0L);
        String id = text(copy, "id");
        if (id == null || id.isEmpty()) {
            id = String.valueOf(last + 1);
            copy.addProperty("id", id);
        }
        try {
            last = Math.max(last, Long.parseLong(id));
        } catch (NumberFormatException ignored) {
            // ids that are not numbers don't move the counter
        }
        lastIds.put(kind, last);
        records(kind).add(copy);
        return copy.deepCopy();
    }

    /** Sets the given fields on the record with the id; returns the changed record, or null. */
    public synchronized JsonObject update(String kind, String id, JsonObject changes) {
        for (JsonObject record : records(kind)) {
            if (id.equals(text(record, "id"))) {
                for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
                    if (!change.getKey().equals("id")) {
                        record.add(change.getKey(), change.getValue().deepCopy());
                    }
                }
                return record.deepCopy();
            }
        }
        return null;
    }

    public synchronized boolean delete(String kind, String id) {
        return records(kind).removeIf(r -> id.equals(text(r, "id")));
    }

    /** Keeps an uploaded file and returns its path relative to the base URL ("files/N/name"). */
    public synchronized String saveFile(Request.Upload upload) {
        String name = upload.fileName == null || upload.fileName.isEmpty() ? "file" : upload.fileName;
        String path = "files/" + (files.size() + 1) + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(path, upload.bytes.clone());
        return path;
    }

    /** The bytes of a stored file, or null. */
    public synchronized byte[] file(String path) {
        byte[] bytes = files.get(path);
        return bytes == null ? null : bytes.clone();
    }

    /** A field of a record as text (numbers and booleans as written), or null. */
    public static String text(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? null : value.getAsString();
    }
}
