// Stand-in for Minecraft's EntityArgumentType, for players only: a selector parsed from the command line.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Collection;
import java.util.concurrent.CompletableFuture;

public class class_2186 implements ArgumentType<class_2300> {
    public static final SimpleCommandExceptionType field_9860 = new SimpleCommandExceptionType(class_2561.method_43471("argument.player.toomany"));
    public static final SimpleCommandExceptionType field_9863 = new SimpleCommandExceptionType(class_2561.method_43471("argument.entity.notfound.player"));
    private final boolean single;

    private class_2186(boolean single) {
        this.single = single;
    }

    public static class_2186 method_9305() {
        return new class_2186(true);
    }

    public static class_2186 method_9308() {
        return new class_2186(false);
    }

    public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        Collection<class_3222> players = method_9312(context, name);
        if (players.size() > 1) throw field_9860.create();
        return players.iterator().next();
    }

    public static Collection<class_3222> method_9312(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        return context.getArgument(name, class_2300.class).method_9813(context.getSource());
    }

    @Override
    public class_2300 parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        if (reader.canRead() && reader.peek() == '@') reader.skip();
        // Reads one unquoted word after an optional @, so no bracketed selector options are
        // parsed, unlike the game's selector parser.
        String selector = reader.getString().substring(start, reader.getCursor()) + reader.readUnquotedString();
        if (single && selector.equals("@a")) {
            reader.setCursor(start);
            throw field_9860.createWithContext(reader);
        }
        return new class_2300(selector);
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        if (context.getSource() instanceof class_2168 source) {
            source.method_9211().method_3760().method_14571().forEach(p -> builder.suggest(p.method_5820()));
        }
        builder.suggest("@s");
        builder.suggest("@p");
        if (!single) builder.suggest("@a");
        return builder.buildFuture();
    }
}
