// Stand-in for Minecraft's NbtCompound: a map of named values; a missing number reads as 0 and a missing flag as false.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_10548(String key, float value) {
        values.put(key, value);
    }

    public void method_10549(String key, double value) {
        values.put(key, value);
    }

    public void method_10556(String key, boolean value) {
        values.put(key, value);
    }

    public int method_10550(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public float method_10583(String key) {
        return values.get(key) instanceof Number n ? n.floatValue() : 0;
    }

    public double method_10574(String key) {
        return values.get(key) instanceof Number n ? n.doubleValue() : 0;
    }

    public boolean method_10577(String key) {
        return values.get(key) instanceof Boolean b && b;
    }

    /** The values as JSON, the text that the stand-in's world save is kept in. */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        values.forEach((key, value) -> json.add(key, value instanceof Boolean b ? new JsonPrimitive(b) : new JsonPrimitive((Number) value)));
        return json;
    }

    /** Reads back what toJson wrote: flags, whole numbers as ints and the others as doubles. */
    public static class_2487 fromJson(JsonObject json) {
        class_2487 nbt = new class_2487();
        json.entrySet().forEach(e -> {
            JsonPrimitive value = e.getValue().getAsJsonPrimitive();
            nbt.values.put(e.getKey(), value.isBoolean() ? (Object) value.getAsBoolean() : value.getAsString().matches("-?\\d+") ? (Object) value.getAsInt() : value.getAsDouble());
        });
        return nbt;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 c && c.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
