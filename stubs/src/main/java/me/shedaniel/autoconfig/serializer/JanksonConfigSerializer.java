// Stand-in for Cloth Config's Jankson serializer: the public fields as JSON5 in <config dir>/<name>.json5, each @Comment as a // line above its field.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;
import net.fabricmc.loader.api.FabricLoader;

public class JanksonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private static final Gson GSON = new Gson();
    private final Path path;
    private final Class<T> configClass;

    public JanksonConfigSerializer(Config definition, Class<T> configClass) {
        this.path = FabricLoader.getInstance().getConfigDir().resolve(definition.name() + ".json5");
        this.configClass = configClass;
    }

    @Override
    public void serialize(T config) {
        List<Field> fields = Arrays.stream(configClass.getFields()).filter(field -> !Modifier.isStatic(field.getModifiers())).toList();
        StringBuilder json = new StringBuilder("{\n");
        try {
            for (int i = 0; i < fields.size(); i++) {
                Field field = fields.get(i);
                Comment comment = field.getAnnotation(Comment.class);
                if (comment != null) json.append("\t// ").append(comment.value()).append('\n');
                json.append("\t\"").append(field.getName()).append("\": ").append(GSON.toJson(field.get(config))).append(i < fields.size() - 1 ? ",\n" : "\n");
            }
            Files.createDirectories(path.getParent());
            Files.writeString(path, json.append("}\n"));
        } catch (IOException | IllegalAccessException e) {
            // Failures throw IllegalStateException here, unlike Cloth Config, whose serializer
            // throws its checked SerializationException.
            throw new IllegalStateException("Cannot save " + path, e);
        }
    }

    /** Gson reads the file leniently, so it skips the // comments; fields missing from it keep their defaults. */
    @Override
    public T deserialize() {
        if (!Files.exists(path)) return createDefault();
        try {
            // Malformed text throws Gson's unchecked JsonSyntaxException here, where Cloth Config
            // throws its SerializationException.
            return GSON.fromJson(JsonParser.parseString(Files.readString(path)), configClass);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
    }

    private T createDefault() {
        try {
            return configClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
