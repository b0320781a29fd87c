// Stand-in for Minecraft's EntitySelector: @a, @s, @p or a player name.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public record class_2300(String selector) {
    public List<class_3222> method_9813(class_2168 source) throws CommandSyntaxException {
        List<class_3222> all = new ArrayList<>(source.method_9211().method_3760().method_14571());
        List<class_3222> found = switch (selector) {
            case "@a" -> all;
            case "@s" -> source.method_44023() == null ? List.of() : List.of(source.method_44023());
            case "@p" -> all.stream().min(Comparator.comparingDouble(p -> p.method_19538().method_1025(source.method_9222()))).map(List::of).orElse(List.of());
            // Any other text, including @r and @e, is matched here as a case-insensitive player
            // name.
            default -> all.stream().filter(p -> p.method_5820().equalsIgnoreCase(selector)).toList();
        };
        if (found.isEmpty()) throw class_2186.field_9863.create();
        return found;
    }
}
