/*
 * Builds one Brigadier tree whose branches either change components of the command source's world
 * or change player components of the selected players. World-level branches all resolve their
 * component through world(), so they act on whatever dimension the source is in. setRift, movePos
 * and setRiftPower write fields directly and then call sync() themselves. The finale, sequence,
 * config and fist branches call component methods instead. Every handler returns
 * Command.SINGLE_SUCCESS, however many players it touched.
 */
package org.telravia.gardenofeden.cmnd;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_124;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3544;
import net.minecraft.class_5250;
import net.minecraft.class_7157;

import org.telravia.gardenofeden.GardenOfEden;
import org.telravia.gardenofeden.cmnd.arg.VoiceArgumentType;
import org.telravia.gardenofeden.components.entity.RynComponent;
import org.telravia.gardenofeden.components.entity.WardCrestComponent;
import org.telravia.gardenofeden.components.entity.chains.ChainedComponent;
import org.telravia.gardenofeden.components.world.FinaleComponent;
import org.telravia.gardenofeden.components.world.RiftConfigComponent;
import org.telravia.gardenofeden.components.world.RynSequenceComponent;
import org.telravia.gardenofeden.components.world.WorldComponent;

/**
 * /rift, for operators (permission level 2): the rift, the finale, the Ryn sequence, the rift
 * settings, rift power, the fist, the ward and the voices. It acts on the source's world.
 */
public class RiftCommand implements CommandRegistrationCallback {

    /**
     * A node's executes() runs only when parsing stops at that node. So "/rift pos" reports the
     * position and "/rift pos 1 2 3" moves it. "/rift pos 1 2" stops at a node with no executor,
     * so Brigadier rejects it as incomplete.
     */
    @Override
    public void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
        // The requires check sits on the root literal, so every branch below it, including
        // riftpower, crest and voice, inherits the level-2 permission.
        dispatcher.register(class_2170.method_9247("rift")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9247("open").executes(context -> setRift(context, true)))
                .then(class_2170.method_9247("close").executes(context -> setRift(context, false)))
                .then(class_2170.method_9247("pos")
                        .executes(RiftCommand::tellPos)
                        .then(class_2170.method_9244("x", DoubleArgumentType.doubleArg())
                                .then(class_2170.method_9244("y", DoubleArgumentType.doubleArg())
                                        .then(class_2170.method_9244("z", DoubleArgumentType.doubleArg())
                                                .executes(RiftCommand::movePos)))))
                .then(class_2170.method_9247("finale")
                        .then(class_2170.method_9247("begin").executes(context -> {
                            // begin and reset only forward to the finale component, and the
                            // command itself sends no feedback for either.
                            FinaleComponent.KEY.get(world(context)).begin();
                            return Command.SINGLE_SUCCESS;
                        }))
                        .then(class_2170.method_9247("reset").executes(context -> {
                            FinaleComponent.KEY.get(world(context)).reset();
                            return Command.SINGLE_SUCCESS;
                        })))
                .then(class_2170.method_9247("sequence").executes(context -> {
                    // Like the finale branches, this only calls into the world's sequence
                    // component and replies with nothing.
                    RynSequenceComponent.KEY.get(world(context)).activate();
                    return Command.SINGLE_SUCCESS;
                }))
                .then(class_2170.method_9247("config")
                        .then(class_2170.method_9247("riftBanging").then(class_2170.method_9244("value", BoolArgumentType.bool()).executes(context -> {
                            // Each config setter gets the parsed value unchanged;
                            // IntegerArgumentType.integer() has no bounds, so riftRadius passes
                            // any int, zero or negative included.
                            RiftConfigComponent.KEY.get(world(context)).setRiftBanging(BoolArgumentType.getBool(context, "value"));
                            return Command.SINGLE_SUCCESS;
                        })))
                        .then(class_2170.method_9247("weaponsUsable").then(class_2170.method_9244("value", BoolArgumentType.bool()).executes(context -> {
                            RiftConfigComponent.KEY.get(world(context)).setWeaponsUsable(BoolArgumentType.getBool(context, "value"));
                            return Command.SINGLE_SUCCESS;
                        })))
                        .then(class_2170.method_9247("riftRadius").then(class_2170.method_9244("value", IntegerArgumentType.integer()).executes(context -> {
                            RiftConfigComponent.KEY.get(world(context)).setRiftRadius(IntegerArgumentType.getInteger(context, "value"));
                            return Command.SINGLE_SUCCESS;
                        }))))
                .then(class_2170.method_9247("riftpower")
                        .then(class_2170.method_9244("players", class_2186.method_9308())
                                .executes(RiftCommand::tellRiftPower)
                                .then(class_2170.method_9244("value", BoolArgumentType.bool()).executes(RiftCommand::setRiftPower))))
                .then(class_2170.method_9247("crest")
                        .then(class_2170.method_9244("player", class_2186.method_9305()).executes(RiftCommand::tellCrest)))
                .then(class_2170.method_9247("fist")
                        .then(class_2170.method_9244("players", class_2186.method_9308())
                                .then(class_2170.method_9244("value", BoolArgumentType.bool()).executes(context -> {
                                    // The boolean is fetched again for each player, but it is the
                                    // same parsed value. Each setFistActive call syncs its own
                                    // player, and no feedback is sent.
                                    for (class_3222 player : class_2186.method_9312(context, "players")) {
                                        RynComponent.KEY.get(player).setFistActive(BoolArgumentType.getBool(context, "value"));
                                    }
                                    return Command.SINGLE_SUCCESS;
                                }))))
                .then(class_2170.method_9247("voice")
                        .then(class_2170.method_9244("voice", VoiceArgumentType.voice())
                                .suggests(VoiceArgumentType::getSuggestions)
                                .then(class_2170.method_9244("message", StringArgumentType.greedyString()).executes(RiftCommand::speak)))));
    }

    /**
     * Every world-level branch goes through here, so running the command from another dimension
     * reads and writes that dimension's component instance, not a shared one.
     */
    private static class_1937 world(CommandContext<class_2168> context) {
        return context.getSource().method_9225();
    }

    /**
     * Opening and closing both rewrite hasRift and the animation timer together, so a repeated
     * "open" restarts the opening animation from the top.
     */
    private static int setRift(CommandContext<class_2168> context, boolean open) {
        WorldComponent rift = WorldComponent.KEY.get(world(context));
        rift.hasRift = open;
        // Opening starts the countdown from the full animation; closing leaves it idle at -1.
        rift.openingAnimationTime = open ? WorldComponent.ANIMATION_TIME : -1;
        // hasRift and openingAnimationTime are plain field writes, so clients only learn of the
        // change through this sync.
        rift.sync();
        return Command.SINGLE_SUCCESS;
    }

    private static int tellPos(CommandContext<class_2168> context) {
        // Reads the stored vector as is; the three doubles fill the translation's arguments in x,
        // y, z order.
        class_243 pos = WorldComponent.KEY.get(world(context)).riftPos;
        // The false argument keeps the reply to the sender; setRiftPower passes true so other
        // operators see its change too.
        context.getSource().method_9226(() -> class_2561.method_43469("feedback.rift.pos", pos.field_1352, pos.field_1351, pos.field_1350), false);
        return Command.SINGLE_SUCCESS;
    }

    private static int movePos(CommandContext<class_2168> context) {
        WorldComponent rift = WorldComponent.KEY.get(world(context));
        // The new position replaces the whole vector, with no range check, and takes effect for
        // clients only after the sync below.
        rift.riftPos = new class_243(DoubleArgumentType.getDouble(context, "x"), DoubleArgumentType.getDouble(context, "y"), DoubleArgumentType.getDouble(context, "z"));
        rift.sync();
        return Command.SINGLE_SUCCESS;
    }

    /**
     * Although its argument is named players, this handler reads it with the same one-player
     * getter as tellCrest, while setRiftPower reads the collection.
     */
    private static int tellRiftPower(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_3222 player = class_2186.method_9315(context, "players");
        // The reply is built from the player's display name and the current riftPowered flag, read
        // when the supplier runs.
        context.getSource().method_9226(() -> class_2561.method_43469("feedback.riftpower.get", player.method_5477(), ChainedComponent.KEY.get(player).riftPowered), false);
        return Command.SINGLE_SUCCESS;
    }

    private static int setRiftPower(CommandContext<class_2168> context) throws CommandSyntaxException {
        // The value is read once before the loop, so every selected player gets the same flag.
        boolean value = BoolArgumentType.getBool(context, "value");
        for (class_3222 player : class_2186.method_9312(context, "players")) {
            ChainedComponent chains = ChainedComponent.KEY.get(player);
            chains.riftPowered = value;
            chains.sync();
            // One broadcast line per player, each naming that player.
            context.getSource().method_9226(() -> class_2561.method_43469("feedback.riftpower.set", player.method_5477(), value), true);
        }
        return Command.SINGLE_SUCCESS;
    }

    private static int tellCrest(CommandContext<class_2168> context) throws CommandSyntaxException {
        // Only one target is allowed here, unlike riftpower and fist.
        class_3222 player = class_2186.method_9315(context, "player");
        // The same format as the ward's HUD line.
        String left = class_3544.method_15439(WardCrestComponent.KEY.get(player).getDuration(), world(context).method_54719().method_54748());
        // left is formatted before the supplier is made, so the translation receives text rather
        // than a tick count.
        context.getSource().method_9226(() -> class_2561.method_43469("feedback.crest.get", player.method_5477(), left), false);
        return Command.SINGLE_SUCCESS;
    }

    /**
     * greedyString takes the rest of the input, spaces included, which is why message must be the
     * last argument of its branch.
     */
    private static int speak(CommandContext<class_2168> context) {
        GardenOfEden.Voices voice = VoiceArgumentType.getVoice(context, "voice");
        class_5250 message = class_2561.method_43470(StringArgumentType.getString(context, "message"));
        // Each formatting is applied to the same mutable text in turn, so the styles build up in
        // the order the voice lists them.
        for (class_124 formatting : voice.formattings) {
            message.method_27692(formatting);
        }
        // Sends the message to every player on the server's player list; false sends it as a chat
        // line, not an overlay.
        context.getSource().method_9211().method_3760().method_43514(message, false);
        return Command.SINGLE_SUCCESS;
    }
}
