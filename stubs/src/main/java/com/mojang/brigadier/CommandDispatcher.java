// Stand-in for Brigadier: holds the command tree, parses, runs and completes command lines.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestion;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public RootCommandNode<S> getRoot() { return root; }

    public ParseResults<S> parse(String command, S source) {
        return parseNodes(root, new StringReader(command), source, new LinkedHashMap<>(), new LinkedHashMap<>());
    }

    public int execute(String input, S source) throws CommandSyntaxException { return execute(parse(input, source)); }

    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        if (parse.reader.canRead()) {
            if (parse.exceptions.size() == 1) throw parse.exceptions.values().iterator().next();
            if (parse.nodes.isEmpty()) throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().createWithContext(parse.reader);
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownArgument().createWithContext(parse.reader);
        }
        // Only the command of the last parsed node runs, with no redirect or fork handling, unlike
        // Brigadier, which follows redirects and can run a command once for each forked source.
        Command<S> command = parse.nodes.isEmpty() ? null : parse.nodes.lastEntry().getKey().getCommand();
        if (command == null) throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().createWithContext(parse.reader);
        return command.run(new CommandContext<>(parse.source, parse.reader.getString(), parse.arguments));
    }

    // Completes the last word: asks each usable child of the last node that ends before the end of input.
    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
        String input = parse.reader.getString();
        CommandNode<S> parent = root;
        int start = 0;
        for (Map.Entry<CommandNode<S>, Integer> entry : parse.nodes.entrySet()) {
            if (entry.getValue() < input.length()) {
                parent = entry.getKey();
                start = entry.getValue() + 1;
            }
        }
        CommandContext<S> context = new CommandContext<>(parse.source, input, parse.arguments);
        List<Suggestion> all = new ArrayList<>();
        for (CommandNode<S> child : parent.getChildren()) {
            if (!child.canUse(parse.source)) continue;
            try {
                all.addAll(child.listSuggestions(context, new SuggestionsBuilder(input, start)).join().getList());
            } catch (CommandSyntaxException ignored) {
            }
        }
        // Each suggestion is rebuilt from its text alone, deduplicated and sorted
        // case-insensitively. Brigadier instead keeps each suggestion's range and tooltip when it
        // merges them.
        List<Suggestion> merged = all.stream().map(Suggestion::getText).distinct().sorted(String.CASE_INSENSITIVE_ORDER).map(Suggestion::new).toList();
        return CompletableFuture.completedFuture(new Suggestions(merged));
    }

    // Tries each child that may follow; the result that reads the whole input without errors wins.
    private ParseResults<S> parseNodes(CommandNode<S> node, StringReader original, S source, Map<String, Object> arguments, LinkedHashMap<CommandNode<S>, Integer> nodes) {
        Map<CommandNode<S>, CommandSyntaxException> errors = new LinkedHashMap<>();
        ParseResults<S> best = null;
        for (CommandNode<S> child : relevantChildren(node, original)) {
            if (!child.canUse(source)) continue;
            StringReader reader = new StringReader(original.getString());
            reader.setCursor(original.getCursor());
            Map<String, Object> childArguments = new LinkedHashMap<>(arguments);
            try {
                child.parse(reader, childArguments);
                if (reader.canRead() && reader.peek() != ' ') throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherExpectedArgumentSeparator().createWithContext(reader);
            } catch (CommandSyntaxException e) {
                errors.put(child, e);
                continue;
            }
            LinkedHashMap<CommandNode<S>, Integer> childNodes = new LinkedHashMap<>(nodes);
            childNodes.put(child, reader.getCursor());
            ParseResults<S> result;
            // Only whether input remains decides the descent, and redirects are never considered,
            // unlike Brigadier, which continues through a node's redirect target after a single
            // character.
            if (reader.canRead(2)) {
                reader.skip();
                result = parseNodes(child, reader, source, childArguments, childNodes);
            } else {
                result = new ParseResults<>(source, reader, childArguments, childNodes, Map.of());
            }
            if (best == null || rank(result) < rank(best)) best = result;
        }
        return best != null ? best : new ParseResults<>(source, original, arguments, nodes, errors);
    }

    // A literal child named like the next word is the only candidate; otherwise every argument child is.
    private List<CommandNode<S>> relevantChildren(CommandNode<S> node, StringReader reader) {
        String rest = reader.getRemaining();
        String word = rest.contains(" ") ? rest.substring(0, rest.indexOf(' ')) : rest;
        if (node.getChild(word) instanceof LiteralCommandNode<S> literal) return List.of(literal);
        return node.getChildren().stream().filter(child -> child instanceof ArgumentCommandNode).toList();
    }

    private int rank(ParseResults<S> result) {
        return (result.reader.canRead() ? 2 : 0) + (result.exceptions.isEmpty() ? 0 : 1);
    }
}
