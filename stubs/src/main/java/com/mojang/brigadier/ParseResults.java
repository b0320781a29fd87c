// Stand-in for Brigadier: what CommandDispatcher.parse found, kept for execute and suggestions.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import java.util.LinkedHashMap;
import java.util.Map;

public class ParseResults<S> {
    final S source;
    final StringReader reader;
    final Map<String, Object> arguments;
    // The nodes matched, in order, each with the cursor where its text ends.
    final LinkedHashMap<CommandNode<S>, Integer> nodes;
    final Map<CommandNode<S>, CommandSyntaxException> exceptions;

    ParseResults(S source, StringReader reader, Map<String, Object> arguments, LinkedHashMap<CommandNode<S>, Integer> nodes, Map<CommandNode<S>, CommandSyntaxException> exceptions) {
        this.source = source;
        this.reader = reader;
        this.arguments = arguments;
        this.nodes = nodes;
        this.exceptions = exceptions;
    }

}
