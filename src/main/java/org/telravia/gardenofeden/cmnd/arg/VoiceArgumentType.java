/*
 * Command argument type for GardenOfEden.Voices, built on class_7485 with the enum's codec and its
 * values() list. parse delegates to the base class, getVoice reads the parsed value back out of a
 * command context, and getSuggestions offers each constant's method_15434 string.
 */
package org.telravia.gardenofeden.cmnd.arg;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2168;
import net.minecraft.class_7485;

import org.telravia.gardenofeden.GardenOfEden;

public class VoiceArgumentType extends class_7485<GardenOfEden.Voices> {
    public VoiceArgumentType() {
        super(GardenOfEden.Voices.CODEC, GardenOfEden.Voices::values);
    }

    public static class_7485<GardenOfEden.Voices> voice() {
        return new VoiceArgumentType();
    }

    public static GardenOfEden.Voices getVoice(CommandContext<class_2168> context, String id) {
        return context.getArgument(id, GardenOfEden.Voices.class);
    }

    /**
     * Suggests every constant in declaration order, whatever partial input the builder already
     * holds.
     */
    public static CompletableFuture<Suggestions> getSuggestions(CommandContext<class_2168> context, SuggestionsBuilder builder) {
        for (GardenOfEden.Voices voice : GardenOfEden.Voices.values()) {
            builder.suggest(voice.method_15434());
        }

        return builder.buildFuture();
    }

    @Override
    public GardenOfEden.Voices parse(StringReader reader) throws CommandSyntaxException {
        return super.method_44091(reader);
    }
}
