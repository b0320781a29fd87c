// Stand-in for Minecraft's Enchantment, as read from a data/*/enchantment/*.json file.
package net.minecraft;

public record class_1887(class_2561 description, int maxLevel) {
    public static class_1887 fromJson(com.google.gson.JsonObject json) {
        var description = json.getAsJsonObject("description");
        return new class_1887(class_2561.method_43471(description.get("translate").getAsString()), json.get("max_level").getAsInt());
    }
}
