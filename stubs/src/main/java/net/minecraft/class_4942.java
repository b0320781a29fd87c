// Stand-in for Minecraft's Model: a model template (parent and texture slots) for datagen.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.Optional;

public record class_4942(Optional<class_2960> parent, Optional<String> variant, class_4945... requiredTextures) {
    /** The model file: the parent and each required slot given the texture. */
    public JsonObject toJson(class_2960 texture) {
        JsonObject json = new JsonObject();
        parent.ifPresent(id -> json.addProperty("parent", id.toString()));
        JsonObject textures = new JsonObject();
        for (class_4945 key : requiredTextures) textures.addProperty(key.name(), texture.toString());
        json.add("textures", textures);
        return json;
    }
}
