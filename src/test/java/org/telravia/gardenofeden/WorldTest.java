/*
 * Tests world-level state on the GameTest fixture: the rift opening and its bangs, the finale's
 * bang schedule, the Ryn sequence, persistence across a server restart, crossbow schedules and
 * world borders. Each test starts the state through a command or a component method and then
 * advances exact tick counts, so the asserted numbers follow from those counts. Several checks
 * read the client's world or player copies to show that state reached the client.
 */
package org.telravia.gardenofeden;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.telravia.gardenofeden.components.entity.ScreenFlashComponent;
import org.telravia.gardenofeden.components.entity.WardCrestComponent;
import org.telravia.gardenofeden.components.entity.chains.ChainedComponent;
import org.telravia.gardenofeden.components.world.FinaleComponent;
import org.telravia.gardenofeden.components.world.RiftConfigComponent;
import org.telravia.gardenofeden.components.world.RynSequenceComponent;
import org.telravia.gardenofeden.components.world.WorldComponent;
import org.telravia.gardenofeden.registry.ModSounds;

class WorldTest extends GameTest {
    /**
     * Compares the given world's recorded sounds by identity. Passing the client world shows
     * whether the sound reached the client.
     */
    private boolean played(class_1937 world, net.minecraft.class_3414 sound) {
        return world.sounds.stream().anyMatch(s -> s.sound() == sound);
    }

    @Test
    void riftOpeningLaunchesNearbyPlayers() {
        run("/rift open");
        // These ticks plus the 58 and the 1 that follow add up to ANIMATION_TIME - 1. bob, placed
        // at x 1499, stays at y 64 until the last of those ticks lifts him and alice to 564.
        game.tick(WorldComponent.ANIMATION_TIME - 60);
        assertEquals(18000, world().method_8532());
        assertTrue(world().thundering);
        assertTrue(played(client().field_1687, ModSounds.rift_open));
        assertNotEquals(0, WorldComponent.cameraShake.lengthSquared());
        place(bob, 1499, 64, 0, 0);
        game.tick(58);
        assertEquals(64, bob.method_23318());
        game.tick();
        assertEquals(564, bob.method_23318());
        assertEquals(564, alice.method_23318());
        // The launch also sets a respawn wait of at least 160, and the opening animation time
        // becomes -1.
        assertTrue(ChainedComponent.KEY.get(bob).timeUntilRespawn >= 160);
        assertEquals(-1, WorldComponent.KEY.get(world()).openingAnimationTime);
    }

    @Test
    void bangRiftBangsUnlessTheOpeningRuns() {
        WorldComponent rift = WorldComponent.KEY.get(world());
        // bangRift sets riftBangTime to 90. One tick later the client copy's c_riftBangTime is
        // above 70 and rift_bang has reached the client.
        GardenOfEden.bangRift(world());
        assertEquals(90, rift.riftBangTime);
        game.tick();
        assertTrue(WorldComponent.KEY.get(client().field_1687).c_riftBangTime > 70);
        assertTrue(played(client().field_1687, ModSounds.rift_bang));
        game.tick(100);
        // Once an opening is running, bangRift leaves riftBangTime at -1.
        run("/rift open");
        GardenOfEden.bangRift(world());
        assertEquals(-1, rift.riftBangTime);
    }

    /**
     * Reads the Bangs count from the finale component's serialized data.
     */
    private int bangs() {
        return nbt(FinaleComponent.KEY.get(world())).method_10550("Bangs");
    }

    @Test
    void finaleBangsTwelveTimesWithShrinkingDelayThenPulses() {
        ChainedComponent.KEY.get(bob).riftPowered = true;
        WardCrestComponent.KEY.get(bob).activate();
        FinaleComponent finale = FinaleComponent.KEY.get(world());
        // begin clears bob's riftPowered and ward duration and chains him for 120 ticks.
        finale.begin();
        assertFalse(ChainedComponent.KEY.get(bob).riftPowered);
        assertEquals(0, WardCrestComponent.KEY.get(bob).getDuration());
        assertEquals(120, ChainedComponent.KEY.get(bob).chainTime);
        // These are the tick counts after begin at which each bang is due. Each loop pass ticks to
        // one short of the next mark, checks that i bangs have happened, then ticks once. For
        // example, with i = 1 it ticks 110 - 1 - 60 = 49, expects 1 bang, then reaches 110.
        int[] bangTicks = {60, 110, 150, 180, 200, 210, 240, 250, 260, 270, 285, 300};
        int ticks = 0;
        for (int i = 0; i < bangTicks.length; i++) {
            game.tick(bangTicks[i] - 1 - ticks);
            assertEquals(i, bangs(), "before the bang at " + bangTicks[i]);
            game.tick();
            ticks = bangTicks[i];
        }
        assertEquals(12, bangs());
        assertTrue(finale.getChainSize() < 1);
        // After the twelfth bang, bob's method_6032 value stays 20 for 119 ticks. The 120th tick
        // drops it to 18 with cracks at destroy stage 1, and 140 more ticks bring it to 16.
        game.tick(119);
        assertEquals(20, bob.method_6032());
        game.tick();
        assertEquals(18, bob.method_6032());
        assertTrue(finale.isCracksVisible());
        assertEquals(1, finale.getDestroyStage());
        game.tick(140);
        assertEquals(16, bob.method_6032());
        // reset zeroes the bang count and restores chain size 1.
        finale.reset();
        assertEquals(0, bangs());
        assertEquals(1, finale.getChainSize());
    }

    @Test
    void rynSequenceBroadcastsShakesAndFlashesAt420() {
        RynSequenceComponent.KEY.get(world()).activate();
        // Nothing shakes for 419 ticks. The 420th tick prints the broadcast line, sets shake
        // intensity 2 and gives alice's twin a flash opacity above 0.9.
        game.tick(419);
        assertEquals(0, bob.screenShakeTicks);
        String out = printed(game::tick);
        assertTrue(out.contains("quietlark has grasped the throne of divinity"));
        assertEquals(2, bob.screenShakeIntensity);
        assertTrue(ScreenFlashComponent.KEY.get(twin(alice)).getOpacity() > 0.9f);
        int peak = RynSequenceComponent.KEY.get(world()).getChainMult();
        // The chain multiplier falls over the next 180 ticks and then holds for 10 more, 610 ticks
        // in all, past the 600 named in the message.
        game.tick(180);
        assertTrue(RynSequenceComponent.KEY.get(world()).getChainMult() < peak);
        int end = RynSequenceComponent.KEY.get(world()).getChainMult();
        game.tick(10);
        assertEquals(end, RynSequenceComponent.KEY.get(world()).getChainMult(), "inactive after 600 ticks");
    }

    @Test
    void worldAndPlayerStateAreSavedWhenTheServerStopsAndReadBackAtTheNextStart(@TempDir Path folder) {
        // Two starts on the same folder test persistence. The first runs the commands, ticks 5
        // times and stops the server; the second reads the rift, its position, the radius, the
        // finale and Bob's riftPowered back, and the client's rift position matches the server's.
        Main first = Main.start(folder, "Alice", "Bob");
        for (String command : new String[]{"/rift open", "/rift pos -100.5 300 42.25", "/rift config riftRadius 12", "/rift finale begin", "/rift riftpower Bob true"}) first.run(command);
        first.tick(5);
        first.server.stop();

        Main next = Main.start(folder, "Alice", "Bob");
        class_1937 world = next.server.method_30002();
        assertTrue(WorldComponent.KEY.get(world).hasRift);
        assertEquals(new class_243(-100.5, 300, 42.25), WorldComponent.KEY.get(world).riftPos);
        assertEquals(12, RiftConfigComponent.KEY.get(world).getRiftRadius());
        assertTrue(FinaleComponent.KEY.get(world).isFinaleActive());
        assertTrue(ChainedComponent.KEY.get(next.player("Bob")).riftPowered);
        assertEquals(WorldComponent.KEY.get(world).riftPos, WorldComponent.KEY.get(next.client.field_1687).riftPos, "the client is told");
    }

    @Test
    void schedulesRunOnceWhenTheirTickReachesZero() {
        // runs counts the calls of each schedule. The tick-0 schedule runs on the first tick,
        // while the tick-2 schedule has run once after three more ticks, by which point the list
        // is empty.
        int[] runs = new int[2];
        GardenOfEden.crossbowSchedules.add(new org.telravia.gardenofeden.util.ProjectileSchedule(2, () -> runs[0]++));
        GardenOfEden.crossbowSchedules.add(new org.telravia.gardenofeden.util.ProjectileSchedule(0, () -> runs[1]++));
        game.tick();
        assertArrayEquals(new int[]{0, 1}, runs, "one added with tick 0 runs on the next tick");
        game.tick(3);
        assertArrayEquals(new int[]{1, 1}, runs);
        assertTrue(GardenOfEden.crossbowSchedules.isEmpty());
    }

    @Test
    void theEndsBorderIsInfinite() {
        // The dimension selected by class_1937.field_25181 reports 2147483647 (Integer.MAX_VALUE)
        // from method_11965, while the test world does not.
        assertEquals(2147483647, game.server.method_3847(class_1937.field_25181).method_8621().method_11965());
        assertNotEquals(2147483647, world().method_8621().method_11965());
    }
}
