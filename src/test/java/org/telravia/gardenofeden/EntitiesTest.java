/*
 * Checks how the mod's entities and their per-entity components behave. Each test builds a scene
 * in the two-player game, advances it a set number of ticks with game.tick, and asserts positions,
 * timers, flags and the values read back by method_6032. GameTest restarts the game before every
 * test, so a chainTime or finale flag set in one test does not carry into the next. Several tests
 * switch on the world's finale flag partway through, to show the same call giving a different
 * result once the finale is active.
 */
package org.telravia.gardenofeden;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_243;

import org.junit.jupiter.api.Test;
import org.telravia.gardenofeden.client.screen.FinaleEndScreen;
import org.telravia.gardenofeden.components.entity.RynComponent;
import org.telravia.gardenofeden.components.entity.RynVictimComponent;
import org.telravia.gardenofeden.components.entity.WardCrestComponent;
import org.telravia.gardenofeden.components.entity.chains.ChainedComponent;
import org.telravia.gardenofeden.components.entity.chains.HearthComponent;
import org.telravia.gardenofeden.components.entity.chains.IdolComponent;
import org.telravia.gardenofeden.components.entity.chains.ImprisonedComponent;
import org.telravia.gardenofeden.components.world.FinaleComponent;
import org.telravia.gardenofeden.entities.BanishEntity;
import org.telravia.gardenofeden.entities.ChainDisplayEntity;
import org.telravia.gardenofeden.entities.RiftBeamEntity;
import org.telravia.gardenofeden.item.ProvidenceItem;
import org.telravia.gardenofeden.registry.ModDamageTypes;
import org.telravia.gardenofeden.registry.ModEntities;
import org.telravia.gardenofeden.registry.ModItems;
import org.telravia.gardenofeden.registry.ModKeybindings;
import org.telravia.gardenofeden.registry.ModSounds;

class EntitiesTest extends GameTest {
    @Test
    void riftBeamMovesLeavesParticlesAndIsGoneAfter20Ticks() {
        RiftBeamEntity beam = ModEntities.RIFT_BEAM.method_5883(world());
        beam.method_23327(0, 70, 0);
        beam.setVelocity(bob, 0, 0, 0, 2);
        world().method_8649(beam);
        game.tick();
        // The beam starts at (0, 70, 0). After one tick it is expected to have covered the 2
        // passed as the last setVelocity argument, all along +z.
        assertEquals(new class_243(0, 70, 2), beam.method_19538());
        assertTrue(world().particles.stream().anyMatch(p -> p.effect() == class_2398.field_29644));
        // Together with the tick above, this makes 20 ticks and the beam must still be alive. The
        // next single tick, the 21st, is the one that must remove it.
        game.tick(19);
        assertTrue(beam.method_5805());
        game.tick();
        assertFalse(beam.method_5805());
    }

    @Test
    void banishKeepsItsPassengerChainedAndGoesWithoutOne() {
        BanishEntity banish = new BanishEntity(world());
        world().method_8649(banish);
        bob.method_5804(banish);
        game.tick(30);
        // While Bob rides the banish entity, chainTime stays at 120 through all 30 ticks instead
        // of counting down.
        assertEquals(120, ChainedComponent.KEY.get(bob).chainTime);
        bob.method_5848();
        game.tick();
        assertFalse(banish.method_5805());
        // After Bob dismounts, a single tick removes the riderless banish entity and chainTime
        // resumes its one-per-tick countdown, from 120 to 119.
        assertEquals(119, ChainedComponent.KEY.get(bob).chainTime);
    }

    @Test
    void chainDisplayHasASizeAndTakesNoDamageOrEquipment() {
        ChainDisplayEntity display = new ChainDisplayEntity(world(), 3);
        world().method_8649(display);
        game.tick();
        // The size is read from the client world's twin, so this checks that the 3 given on the
        // server reached the client after one tick.
        assertEquals(3, ((ChainDisplayEntity) twin(display)).getSize());
        assertFalse(display.method_5643(display.method_48923().method_48830(), 5));
        assertEquals(20, display.method_6032());
        // Equipping a stack into a slot is ignored, and the slot reads back as empty.
        display.method_5673(class_1304.field_6169, new class_1799(ModItems.VIRTUE));
        assertTrue(display.method_6118(class_1304.field_6169).method_7960());
    }

    @Test
    void chainsCountDownAndQuarterSmallHitsAboveChainTime120() {
        ChainedComponent chains = ChainedComponent.KEY.get(bob);
        chains.chainTime = 200;
        chains.timeUntilRespawn = 100;
        game.tick(10);
        // Both timers drop by one per tick: 200 and 100 become 190 and 90 after 10 ticks.
        assertEquals(190, chains.chainTime);
        assertEquals(90, chains.timeUntilRespawn);
        bob.method_5643(bob.method_48923().method_48830(), 4.9f);
        // With chainTime 200, a 4.9 hit is quartered to 1.225, leaving 18.775.
        assertEquals(20 - 1.225f, bob.method_6032(), 1e-4);
        bob.method_5643(bob.method_48923().method_48830(), 5f);
        // A hit of exactly 5 is not reduced, so only hits below 5 are quartered: 18.775 - 5 =
        // 13.775.
        assertEquals(13.775f, bob.method_6032(), 1e-4);
        chains.chainTime = 120;
        bob.method_5643(bob.method_48923().method_48830(), 4f);
        // At chainTime exactly 120 a 4 hit lands in full (13.775 - 4 = 9.775), so chainTime must
        // be strictly above 120 for quartering.
        assertEquals(9.775f, bob.method_6032(), 1e-4);
        chains.chainTime = 200;
        FinaleComponent.KEY.get(world()).setFinaleActive(true);
        bob.method_5643(bob.method_48923().method_48830(), 4f);
        assertEquals(5.775f, bob.method_6032(), 1e-4, "unchanged during the finale");
    }

    @Test
    void chainedMobsStopTravellingAndChainedPlayersFloat() {
        ChainDisplayEntity display = new ChainDisplayEntity(world());
        display.method_23327(0, 70, 0);
        world().method_8649(display);
        ChainedComponent.KEY.get(display).chainTime = 50;
        display.method_18800(1, 0, 0);
        game.tick(5);
        // With chainTime 50, the velocity of 1 along x produces no movement over 5 ticks.
        assertEquals(0, display.method_23317());
        ChainedComponent.KEY.get(display).chainTime = 0;
        game.tick();
        // Once chainTime is 0, a single tick moves the display by the full 1.
        assertEquals(1, display.method_23317());

        place(bob, 0, 80, 0, 0);
        ChainedComponent.KEY.get(bob).chained = true;
        bob.method_18800(0, 0, 0);
        double y = bob.method_23318();
        game.tick(10);
        // A chained player with zero velocity keeps exactly the same y over 10 ticks, with no
        // fall.
        assertEquals(y, bob.method_23318());
        FinaleComponent.KEY.get(world()).setFinaleActive(true);
        game.tick(10);
        assertTrue(bob.method_23318() < 79, "falls during the finale");
    }

    @Test
    void playersDoNotHealDuringTheFinale() {
        bob.method_6033(10);
        bob.method_6025(5);
        // Outside the finale, method_6025 adds normally: 10 + 5 = 15.
        assertEquals(15, bob.method_6032());
        FinaleComponent.KEY.get(world()).setFinaleActive(true);
        bob.method_6025(5);
        assertEquals(15, bob.method_6032());
        ChainDisplayEntity display = new ChainDisplayEntity(world());
        display.method_6033(10);
        display.method_6025(5);
        // The non-player display still gains the 5 during the finale, so the block applies only to
        // players. This display is never added to the world.
        assertEquals(15, display.method_6032());
    }

    @Test
    void wardCountsDownToZero() {
        WardCrestComponent ward = WardCrestComponent.KEY.get(bob);
        ward.setDuration(3);
        game.tick(5);
        // Counting down from 3 over 5 ticks stops at 0 rather than going negative.
        assertEquals(0, ward.getDuration());
        ward.setDuration(-2000);
        game.tick();
        // A negative duration is left untouched by a tick.
        assertEquals(-2000, ward.getDuration());
    }

    @Test
    void rynFistChargesAndLocksTheRiftWeaponsAround() {
        run("/rift fist Alice true");
        RynComponent ryn = RynComponent.KEY.get(alice);
        place(bob, 0, 64, 10, 0);
        ChainedComponent.KEY.get(bob).riftPowered = true;
        run("/rift open");
        hold(alice, new class_1799(ModItems.VIRTUE));
        ModItems.VIRTUE.method_7836(world(), alice, class_1268.field_5808);
        // Charging the Virtue for 110 ticks and releasing it is what earns Alice her single fist
        // charge, checked below.
        game.tick(110);
        alice.method_6075();
        assertEquals(1, ryn.getFistCharges());
        // Holding the power key for one tick spends the charge and, with the rift open, removes
        // Bob's ability to wield Providence for a limited time.
        ModKeybindings.USE_POWER.method_23481(true);
        game.tick();
        ModKeybindings.USE_POWER.method_23481(false);
        assertEquals(0, ryn.getFistCharges());
        assertFalse(ProvidenceItem.isWieldable(bob));
        assertTrue(world().sounds.stream().anyMatch(s -> s.sound() == ModSounds.powerchain));
        // After 200 more ticks, Bob can wield Providence again.
        game.tick(200);
        assertTrue(ProvidenceItem.isWieldable(bob));

        // A charge is added by hand here, because the key press above used up the earned one.
        ryn.inc();
        hold(alice, class_1799.field_8037);
        place(bob, 0.5, 64, 3.5, 0);
        alice.method_7324(bob);
        assertEquals(0, ryn.getFistCharges());
        // Bob stands about 3.5 blocks away, and Alice strikes him with an empty hand. The hit
        // spends the charge and sets 200 lock ticks on Bob.
        assertEquals(200, RynVictimComponent.KEY.get(bob).getLockTicks(), "a bare-handed fist hit locks within 4");
    }

    @Test
    void aProphecyDeathShowsTheFinaleScreenAndClosingItBansThePlayer() {
        alice.method_5643(alice.method_48923().method_48795(ModDamageTypes.PROPHECY), 30);
        game.tick();
        // One tick after the prophecy death, the client's current screen must already be the
        // finale screen. The cast fails if it is any other screen.
        FinaleEndScreen screen = (FinaleEndScreen) client().field_1755;
        game.tick(95);
        // After 95 more ticks, the screen has no child widgets left.
        assertTrue(screen.children().isEmpty());
        screen.method_25419();
        // Closing the screen bans Alice's profile, removes her from the server's player list by
        // name, and leaves the client with no player.
        assertTrue(game.server.method_3760().method_14563().method_14650(alice.method_7334()));
        assertNull(game.server.method_3760().method_14566("Alice"));
        assertNull(client().field_1724);
    }

    @Test
    void idolHearthAndImprisonedAreOnLivingEntitiesOnly() {
        ChainDisplayEntity display = new ChainDisplayEntity(world());
        // All three component keys must be offered by both a living display and a player, but not
        // by a rift beam.
        for (var key : java.util.List.of(IdolComponent.KEY, HearthComponent.KEY, ImprisonedComponent.KEY)) {
            assertTrue(key.isProvidedBy(display));
            assertTrue(key.isProvidedBy(bob));
            assertFalse(key.isProvidedBy(new RiftBeamEntity(world(), false)));
        }
    }
}
