/*
 * Drives the /rift command tree through GameTest.run, which by default runs as Alice at permission
 * level 4. It checks the feedback lines each command returns and the world or entity components
 * the commands change. Some checks read the client world's copy of a component, to show that a
 * value set on the server reached the client. The voice tests wrap the command in printed, because
 * the broadcast is checked on standard output as a [chat] line rather than in the feedback list.
 */
package org.telravia.gardenofeden;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.suggestion.Suggestion;

import java.util.List;

import net.minecraft.class_243;

import org.junit.jupiter.api.Test;
import org.telravia.gardenofeden.components.entity.RynComponent;
import org.telravia.gardenofeden.components.entity.WardCrestComponent;
import org.telravia.gardenofeden.components.entity.chains.ChainedComponent;
import org.telravia.gardenofeden.components.world.FinaleComponent;
import org.telravia.gardenofeden.components.world.RiftConfigComponent;
import org.telravia.gardenofeden.components.world.RynSequenceComponent;
import org.telravia.gardenofeden.components.world.WorldComponent;

class RiftCommandTest extends GameTest {
    @Test
    void openAndCloseTheRift() {
        WorldComponent rift = WorldComponent.KEY.get(world());
        run("/rift open");
        assertTrue(rift.hasRift);
        assertEquals(WorldComponent.ANIMATION_TIME, rift.openingAnimationTime);
        game.tick();
        // One tick after opening, the client world's counter reads one below ANIMATION_TIME.
        assertEquals(WorldComponent.ANIMATION_TIME - 1, WorldComponent.KEY.get(client().field_1687).c_openingAnimationTime);
        run("/rift close");
        assertFalse(rift.hasRift);
        // Closing resets the animation counter to -1, not 0.
        assertEquals(-1, rift.openingAnimationTime);
    }

    @Test
    void posTellsAndMovesTheRift() {
        // Before any position is set, the rift reports its starting position of 0.0 240.0 0.0.
        assertEquals(List.of("The Rift is located at 0.0 240.0 0.0"), run("/rift pos"));
        run("/rift pos 10 300.5 -4");
        assertEquals(new class_243(10, 300.5, -4), WorldComponent.KEY.get(world()).riftPos);
        // The client world's copy matches straight away, with no tick run in between.
        assertEquals(new class_243(10, 300.5, -4), WorldComponent.KEY.get(client().field_1687).riftPos);
    }

    @Test
    void finaleBeginsAndResets() {
        run("/rift finale begin");
        assertTrue(FinaleComponent.KEY.get(world()).isFinaleActive());
        run("/rift finale reset");
        assertFalse(FinaleComponent.KEY.get(world()).isFinaleActive());
    }

    @Test
    void sequenceStartsTheRynSequence() {
        run("/rift sequence");
        game.tick(10);
        // Ten ticks after the command, the sequence has raised the chain multiplier above zero.
        assertTrue(RynSequenceComponent.KEY.get(world()).getChainMult() > 0);
    }

    @Test
    void configSetsTheRiftSettings() {
        RiftConfigComponent config = RiftConfigComponent.KEY.get(world());
        run("/rift config riftBanging false");
        run("/rift config weaponsUsable false");
        run("/rift config riftRadius 40");
        assertFalse(config.isRiftBanging());
        assertFalse(config.isWeaponsUsable());
        assertEquals(40, config.getRiftRadius());
    }

    @Test
    void riftpowerSetsAndTells() {
        // The @a selector produces one feedback line per matching player, Alice first and then
        // Bob.
        assertEquals(List.of("Alice is now riftpowered: true", "Bob is now riftpowered: true"), run("/rift riftpower @a true"));
        assertTrue(ChainedComponent.KEY.get(bob).riftPowered);
        // Without the boolean argument, the subcommand only reports the current value, in a
        // different wording.
        assertEquals(List.of("Bob is riftpowered with: true"), run("/rift riftpower Bob"));
    }

    @Test
    void crestTellsTheWardTimeLeft() {
        WardCrestComponent.KEY.get(bob).activate();
        // A freshly activated Ward is reported as 10:00 left, in minutes and seconds.
        assertEquals(List.of("Bob has 10:00 left on their Ward"), run("/rift crest Bob"));
    }

    @Test
    void fistGivesAndTakesTheFist() {
        run("/rift fist @a true");
        assertTrue(RynComponent.KEY.get(bob).isFistActive());
        run("/rift fist Bob false");
        assertFalse(RynComponent.KEY.get(bob).isFistActive());
        // Naming only Bob turns off his fist and leaves Alice's fist, given by @a, as it was.
        assertTrue(RynComponent.KEY.get(alice).isFistActive());
    }

    @Test
    void voiceBroadcastsInTheVoicesFormatting() {
        // Each voice puts its own formatting codes before the text. The captured line must contain
        // them exactly, followed by the message.
        assertTrue(printed(() -> run("/rift voice heretic The end is near")).contains("[chat] \u00a74\u00a7l\u00a7mThe end is near"));
        assertTrue(printed(() -> run("/rift voice bishop Repent")).contains("[chat] \u00a75\u00a7lRepent"));
    }

    @Test
    void voiceArgumentSuggestsBothAndRefusesOtherWords() throws Exception {
        var dispatcher = game.server.method_3734().method_9235();
        var suggestions = dispatcher.getCompletionSuggestions(dispatcher.parse("rift voice b", alice.method_5671())).get();
        // For the partial word b, both voice names are suggested, in the order bishop then
        // heretic.
        assertEquals(List.of("bishop", "heretic"), suggestions.getList().stream().map(Suggestion::getText).toList());
        // An unknown voice comes back as an Invalid value error in the feedback, and nothing is
        // broadcast to standard output.
        assertTrue(printed(() -> assertTrue(run("/rift voice pope hello").get(0).startsWith("Invalid value \"pope\""))).isEmpty());
    }

    @Test
    void refusesUnknownPlayersAndNonOperators() {
        assertEquals(List.of("No player was found"), run("/rift riftpower Nobody true"));
        // At permission level 0, Bob cannot see the command at all, so it is reported as unknown
        // and the rift stays closed.
        assertEquals(List.of("Unknown command at position 0: <--[HERE]"), run(bob, 0, "/rift open"));
        assertFalse(WorldComponent.KEY.get(world()).hasRift);
    }
}
