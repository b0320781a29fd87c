// Stand-in for Minecraft's ItemModelGenerator: writes item models from templates.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.function.BiConsumer;

public class class_4915 {
    private final BiConsumer<class_2960, JsonObject> writer;

    /** The writer takes a model id (ns:item/name) and the model's JSON. */
    public class_4915(BiConsumer<class_2960, JsonObject> writer) {
        this.writer = writer;
    }

    public void method_25733(class_1792 item, class_4942 model) {
        method_25734(item, "", model);
    }

    /** Model and texture are both <ns>:item/<name><suffix>. */
    public void method_25734(class_1792 item, String suffix, class_4942 model) {
        class_2960 itemId = class_7923.field_41178.method_10221(item);
        class_2960 id = class_2960.method_60655(itemId.method_12836(), "item/" + itemId.method_12832() + suffix);
        writer.accept(id, model.toJson(id));
    }
}
