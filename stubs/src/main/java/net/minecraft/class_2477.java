// Stand-in for Minecraft's Language: the en_us strings of every assets/*/lang/en_us.json on the class path.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2477 {
    private static class_2477 instance;
    private final Map<String, String> strings = new HashMap<>();

    public static class_2477 method_10517() {
        if (instance == null) instance = new class_2477();
        return instance;
    }

    private class_2477() {
        // Merges every namespace's en_us strings; Minecraft's server default reads only the
        // minecraft one.
        class_5455.forEachJson("assets", "lang", (id, json) -> {
            if (id.method_12832().equals("en_us")) json.entrySet().forEach(e -> strings.put(e.getKey(), e.getValue().getAsString()));
        });
    }

    public String method_48307(String key, String fallback) {
        return strings.getOrDefault(key, fallback);
    }

}
