// Backend stand-in (stubs/server): checks the X-hash header the app signs each request with.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app (ApiClient.buildSignedHeaders) puts the text fields, each value HTML-escaped, into an
 * android JSONObject in the order it sends them, takes its text, writes every "/" as "\/", and
 * sends the HMAC-SHA256 of that (hex, keyed with the hmac_key setting) as X-hash. This rebuilds
 * the same text from the fields received.
 */
final class Signature {

    private Signature() {
    }

    static boolean matches(String key, Map<String, String> fields, String header) {
        return header != null && header.equalsIgnoreCase(hmacHex(key, signedText(fields)));
    }

    static String signedText(Map<String, String> fields) {
        StringBuilder json = new StringBuilder("{");
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (json.length() > 1) {
                json.append(',');
            }
            quote(json, field.getKey());
            json.append(':');
            quote(json, escapeHtml(field.getValue()));
        }
        return json.append('}').toString().replace("/", "\\/");
    }

    private static String escapeHtml(String html) {
        return html
                .replace("&", "&amp;")
                .replace("\u20AC", "&euro;")
                .replace("'", "&apos;")
                .replace("\u00A5", "&yen;")
                .replace("\u00A3", "&pound;")
                .replace("\u2022", "&bull;")
                .replace("\u2019", "&rsquo;");
    }

    /** A JSON string as android's org.json writes it ("/" escaped too). */
    private static void quote(StringBuilder out, String value) {
        out.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"':
                case '\\':
                case '/':
                    out.append('\\').append(c);
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                case '\b':
                    out.append("\\b");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\f':
                    out.append("\\f");
                    break;
                default:
                    if (c <= 0x1F) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }

    static String hmacHex(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
