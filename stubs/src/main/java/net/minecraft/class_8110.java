// Stand-in for Minecraft's DamageType, as read from a data/*/damage_type/*.json file.
package net.minecraft;

public record class_8110(String msgId, float exhaustion) {
    public static class_8110 fromJson(com.google.gson.JsonObject json) {
        return new class_8110(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat());
    }
}
