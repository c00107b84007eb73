// Backend stand-in (stubs/server): the JSON reply of a handler, or a file it made.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

/**
 * A reply in the shape the app reads: {"type": "ok" | "error", "msg": ..., "result": ...} plus
 * listing counters ("page_count", "totalRecords"). ApiClient reads "type" and "msg" (and Gson
 * reads them into ServiceResponse); an HTTP error also carries "message", which ApiClient reads
 * from error bodies. A download (ApiClient.sendDownload) gets the file's bytes as they are.
 */
public final class Reply {

    private static final Gson GSON = new Gson();

    final int httpStatus;
    final JsonObject body;
    /** A file's bytes and type, answered in place of body. */
    final byte[] file;
    final String contentType;

    private Reply(int httpStatus, JsonObject body) {
        this(httpStatus, body, null, "application/json; charset=utf-8");
    }

    private Reply(int httpStatus, JsonObject body, byte[] file, String contentType) {
        this.httpStatus = httpStatus;
        this.body = body;
        this.file = file;
        this.contentType = contentType;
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

    /** 200 with a one-page PDF (Apache PDFBox): the title, then one line of text per entry. */
    public static Reply pdf(String title, List<String> lines) throws IOException {
        return new Reply(200, null, pdfBytes(title, lines), "application/pdf");
    }

    /** The bytes of a one-page PDF: the title, then one line of text per entry. */
    public static byte[] pdfBytes(String title, List<String> lines) throws IOException {
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream bytes = new ByteArrayOutputStream()) {
            PDPage page = new PDPage();
            document.addPage(page);
            try (PDPageContentStream text = new PDPageContentStream(document, page)) {
                text.beginText();
                text.newLineAtOffset(50, page.getMediaBox().getHeight() - 60);
                text.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA_BOLD), 16);
                text.setLeading(20);
                text.showText(title);
                text.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 11);
                for (String line : lines) {
                    text.newLine();
                    text.showText(line);
                }
                text.endText();
            }
            document.save(bytes);
            return bytes.toByteArray();
        }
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
