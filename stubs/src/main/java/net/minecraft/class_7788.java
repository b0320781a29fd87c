// Stand-in for Minecraft's BlockLootTableGenerator: collects block loot tables by id (ns:blocks/name).
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_7788 {
    protected final Map<class_2960, JsonObject> lootTables = new LinkedHashMap<>();

    public abstract void method_10379();

    /** The block drops its own item once, if it survives the explosion. */
    public void method_46025(class_2248 block) {
        // The table id always comes from the block's registry id here, while the game uses the
        // block's own loot table key, which block settings can point elsewhere.
        class_2960 blockId = class_7923.field_41175.method_10221(block);
        class_2960 id = class_2960.method_60655(blockId.method_12836(), "blocks/" + blockId.method_12832());
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", class_7923.field_41178.method_10221(block.method_8389()).toString());
        JsonObject condition = new JsonObject();
        condition.addProperty("condition", "minecraft:survives_explosion");
        JsonObject pool = new JsonObject();
        pool.addProperty("bonus_rolls", 0.0);
        pool.add("conditions", array(condition));
        pool.add("entries", array(entry));
        pool.addProperty("rolls", 1.0);
        JsonObject table = new JsonObject();
        table.addProperty("type", "minecraft:block");
        table.add("pools", array(pool));
        table.addProperty("random_sequence", id.toString());
        lootTables.put(id, table);
    }

    private static JsonArray array(JsonObject element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }
}
