package erp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The stand-in server's data: named tables of JSON rows (seeded from seed.json) and number
 * counters. Field names are matched without regard to case, as the app spells them both ways.
 */
public class Store {

    private final JsonObject data;

    Store(JsonObject data) {
        this.data = data;
        if (!data.has("counters")) {
            data.add("counters", new JsonObject());
        }
    }

    public synchronized JsonArray table(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    public synchronized List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (filter.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    public JsonObject find(String table, String key, String value) {
        List<JsonObject> found = rows(table, r -> str(r, key).equalsIgnoreCase(value));
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized void add(String table, JsonObject row) {
        table(table).add(row);
    }

    public synchronized boolean remove(String table, Predicate<JsonObject> filter) {
        JsonArray t = table(table);
        boolean removed = false;
        for (int i = t.size() - 1; i >= 0; i--) {
            if (filter.test(t.get(i).getAsJsonObject())) {
                t.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /** The next number of a counter, starting from its seeded value (or 1). */
    public synchronized int next(String counter) {
        JsonObject counters = data.getAsJsonObject("counters");
        int n = counters.has(counter) ? counters.get(counter).getAsInt() + 1 : 1;
        counters.addProperty(counter, n);
        return n;
    }

    public static JsonElement field(JsonObject o, String key) {
        if (o == null) {
            return null;
        }
        if (o.has(key)) {
            return o.get(key);
        }
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key)) {
                return e.getValue();
            }
        }
        return null;
    }

    /** A field as text: "" when missing or null. */
    public static String str(JsonObject o, String key) {
        JsonElement e = field(o, key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A field as a number: 0 when missing, null or not a number. */
    public static double num(JsonObject o, String key) {
        try {
            String s = str(o, key).trim();
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** True when the filter value is empty, "0" or null (no filter), or equals the row's value. */
    public static boolean matches(JsonObject row, String rowKey, JsonObject filter, String filterKey) {
        String want = str(filter, filterKey);
        return want.isEmpty() || want.equals("0") || want.equalsIgnoreCase("null") || want.equalsIgnoreCase(str(row, rowKey));
    }

    private static final DateTimeFormatter SLASH = DateTimeFormatter.ofPattern("d/M/yyyy");

    /** Dates as the app sends them: dd/MM/yyyy (or d/M/yyyy), or ISO yyyy-MM-dd with or without a time. Null if empty. */
    public static LocalDate date(String s) {
        if (s == null || s.trim().isEmpty() || s.equalsIgnoreCase("null")) {
            return null;
        }
        s = s.trim();
        if (s.contains("/")) {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s, SLASH);
        }
        return LocalDate.parse(s.substring(0, 10));
    }

    /** Dates as the server sends them. */
    public static String iso(LocalDate d) {
        return d + "T00:00:00";
    }

    /** True when the row's date field lies within [from, to]; an empty bound is open. */
    public static boolean inRange(JsonObject row, String dateKey, String from, String to) {
        LocalDate d = date(str(row, dateKey));
        LocalDate f = date(from);
        LocalDate t = date(to);
        return d == null || ((f == null || !d.isBefore(f)) && (t == null || !d.isAfter(t)));
    }

    public static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }
}
