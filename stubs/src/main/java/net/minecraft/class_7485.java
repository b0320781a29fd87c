// Stand-in for Minecraft's EnumArgumentType: a word decoded through the enum's codec.
package net.minecraft;

import com.google.gson.JsonPrimitive;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

public class class_7485<T extends Enum<T> & class_3542> implements ArgumentType<T> {
    private static final DynamicCommandExceptionType INVALID_ENUM_EXCEPTION = new DynamicCommandExceptionType(value -> class_2561.method_43469("argument.enum.invalid", value));
    private final Codec<T> codec;
    private final Supplier<T[]> values;

    protected class_7485(Codec<T> codec, Supplier<T[]> values) {
        this.codec = codec;
        this.values = values;
    }

    public T method_44091(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        String name = reader.readUnquotedString();
        var result = codec.parse(JsonOps.INSTANCE, new JsonPrimitive(name)).result();
        if (result.isEmpty()) {
            reader.setCursor(start);
            throw INVALID_ENUM_EXCEPTION.createWithContext(reader, name);
        }
        return result.get();
    }

    @Override
    public T parse(StringReader reader) throws CommandSyntaxException {
        return method_44091(reader);
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        // Every value is suggested whatever has been typed, unlike the game, which keeps only the
        // values matching the input so far.
        for (T value : values.get()) builder.suggest(value.method_15434());
        return builder.buildFuture();
    }

}
