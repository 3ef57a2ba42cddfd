// Stand-in for the voice translator's online translation service (app.ads.TranslationTask), which
// can't be had here: a small HTTP server on localhost. GET /translate?from=CODE&to=CODE&q=TEXT
// answers with TEXT translated word by word from the small word list below; words it does not
// know are kept as they are. Codes are BCP-47 tags; only the language part counts ("hi-IN" = "hi").
package translation;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TranslationServer {
    static final String[] LANGUAGES = {"en", "hi", "es", "fr", "de"};
    static final String[][] WORDS = {
            {"hello", "नमस्ते", "hola", "bonjour", "hallo"},
            {"good", "अच्छा", "bueno", "bon", "gut"},
            {"morning", "सुबह", "mañana", "matin", "morgen"},
            {"night", "रात", "noche", "nuit", "nacht"},
            {"thanks", "धन्यवाद", "gracias", "merci", "danke"},
            {"friend", "दोस्त", "amigo", "ami", "freund"},
            {"water", "पानी", "agua", "eau", "wasser"},
            {"yes", "हाँ", "sí", "oui", "ja"},
            {"no", "नहीं", "no", "non", "nein"},
            {"my", "मेरा", "mi", "mon", "mein"},
            {"name", "नाम", "nombre", "nom", "name"},
            {"is", "है", "es", "est", "ist"},
    };
    static final Pattern WORD = Pattern.compile("[\\p{L}\\p{M}]+");

    public final HttpServer server;

    /** Starts the server on localhost; port 0 picks a free port. */
    public TranslationServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/translate", this::handle);
        server.start();
    }

    /** The address the app's "translate_server" setting takes. */
    public String address() {
        return "http://localhost:" + server.getAddress().getPort() + "/translate";
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String text = query.get("q");
        byte[] body = (text == null ? "" : translate(query.get("from"), query.get("to"), text)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(text == null ? 400 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static String translate(String from, String to, String text) {
        int source = column(from);
        int target = column(to);
        Matcher matcher = WORD.matcher(text);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String word = matcher.group();
            String translated = word;
            for (String[] row : WORDS) {
                if (source >= 0 && target >= 0 && row[source].equals(word.toLowerCase())) {
                    translated = row[target];
                    break;
                }
            }
            matcher.appendReplacement(result, Matcher.quoteReplacement(translated));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    static int column(String code) {
        String language = code == null ? "" : code.toLowerCase().split("[-_]")[0];
        for (int i = 0; i < LANGUAGES.length; i++) {
            if (LANGUAGES[i].equals(language)) {
                return i;
            }
        }
        return -1;
    }
}
