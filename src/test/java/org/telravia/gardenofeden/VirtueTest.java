/*
 * Tests the Virtue item from start to finish: when it may be used, how charging builds chainTime,
 * what the released binding shot does to the shooter and the target, and how a ward crest and the
 * lasso and rappel enchantments change the outcome. It also covers a rift-powered shot converting
 * dropped items and a crossbow falling into the void. chargeAndRelease opens the rift, gives the
 * stack to the shooter, starts using it, waits 110 ticks and releases, so the shooter is left
 * chained with the shot fired. Most tests then run a couple of ticks so the hit can land before
 * they check the target.
 */
package org.telravia.gardenofeden;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.api.object.builder.v1.client.model.FabricModelPredicateProviderRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

import org.junit.jupiter.api.Test;
import org.telravia.gardenofeden.components.entity.RynVictimComponent;
import org.telravia.gardenofeden.components.entity.WardCrestComponent;
import org.telravia.gardenofeden.components.entity.chains.ChainedComponent;
import org.telravia.gardenofeden.components.entity.chains.LassoPlayerComponent;
import org.telravia.gardenofeden.components.world.WorldComponent;
import org.telravia.gardenofeden.entities.ChainDisplayEntity;
import org.telravia.gardenofeden.entities.RiftBeamEntity;
import org.telravia.gardenofeden.item.VirtueItem;
import org.telravia.gardenofeden.registry.ModEnchants;
import org.telravia.gardenofeden.registry.ModItems;

class VirtueTest extends GameTest {
    /** Charges a Virtue for the player near the open rift and releases it, which fires the binding shot. */
    private class_1799 chargeAndRelease(class_3222 shooter, class_1799 virtue) {
        // The rift is opened on every call, so a test that calls this twice runs /rift open twice.
        run("/rift open");
        hold(shooter, virtue);
        ModItems.VIRTUE.method_7836(shooter.method_37908(), shooter, class_1268.field_5808);
        game.tick(110);
        // Fails here if 110 ticks did not take chainTime past 100, before any assertion about the
        // shot.
        assertTrue(ChainedComponent.KEY.get(shooter).chainTime > 100);
        shooter.method_6075();
        // Returns the same stack it was given, so the caller can inspect the Virtue after firing.
        return virtue;
    }

    @Test
    void useGateOpensNearTheRiftOrNearARiftPoweredPlayer() {
        assertFalse(VirtueItem.canBeUsed(world(), bob));
        run("/rift open");
        assertTrue(VirtueItem.canBeUsed(world(), bob));
        RynVictimComponent.KEY.get(bob).setLockTicks(100);
        // With the rift open, 100 lock ticks on Bob block use on their own.
        assertFalse(VirtueItem.canBeUsed(world(), bob));
        ChainedComponent.KEY.get(alice).riftPowered = true;
        assertTrue(VirtueItem.canBeUsed(world(), bob), "a rift-powered player within 25 ignores the lock");
        place(alice, 0, 64, 30, 0);
        // Alice is now 30 blocks away, beyond the 25 within which a rift-powered player overrides
        // the lock, so Bob is blocked again.
        assertFalse(VirtueItem.canBeUsed(world(), bob));
        RynVictimComponent.KEY.get(bob).setLockTicks(0);
        run("/rift config weaponsUsable false");
        // Even with no lock, turning weaponsUsable off blocks use.
        assertFalse(VirtueItem.canBeUsed(world(), bob));
        run("/rift config weaponsUsable true");
        place(bob, 400, 64, 0, 0);
        assertFalse(VirtueItem.canBeUsed(world(), bob), "outside the rift radius plus 120");

        class_1799 virtue = new class_1799(ModItems.VIRTUE);
        hold(alice, virtue);
        ModItems.VIRTUE.method_7836(world(), alice, class_1268.field_5808);
        // Alice has used the Virtue for 30 ticks. The client-side model predicates below are read
        // from the client's own copy of the held stack.
        game.tick(30);
        var clientAlice = client().field_1724;
        class_1799 held = clientAlice.method_6047();
        assertEquals(1f, FabricModelPredicateProviderRegistry.get(ModItems.VIRTUE, GardenOfEden.id("powered")).call(held, client().field_1687, clientAlice, 0));
        assertEquals(1f, FabricModelPredicateProviderRegistry.get(ModItems.VIRTUE, GardenOfEden.id("pulling")).call(held, client().field_1687, clientAlice, 0));
        // Thirty ticks into the draw, the pull predicate is expected to be about 0.5, within 0.05.
        assertEquals(0.5f, FabricModelPredicateProviderRegistry.get(ModItems.VIRTUE, GardenOfEden.id("pull")).call(held, client().field_1687, clientAlice, 0), 0.05f);
    }

    @Test
    void chargingBuildsChainTimeFasterInTheAirAndStopsWhenHurt() {
        run("/rift open");
        hold(bob, new class_1799(ModItems.VIRTUE));
        ModItems.VIRTUE.method_7836(world(), bob, class_1268.field_5808);
        game.tick(10);
        // Two a tick on the ground, less the chain's own countdown of one.
        assertEquals(10, ChainedComponent.KEY.get(bob).chainTime);
        place(bob, 0, 90, 0, 0);
        game.tick(9);
        // The move itself runs one tick, so 10 ticks pass between the two checks. In the air,
        // chainTime gains 19 over those ticks, compared with 10 over the first 10 ticks on the
        // ground.
        assertEquals(29, ChainedComponent.KEY.get(bob).chainTime);
        bob.method_5643(bob.method_48923().method_48830(), 1f);
        game.tick();
        assertFalse(bob.method_6115());
        // A 1-point hit ends the use within one tick, and chainTime reads 119 afterwards instead
        // of continuing from 29.
        assertEquals(119, ChainedComponent.KEY.get(bob).chainTime);
    }

    @Test
    void bindingShotChainsTheTargetAndReleasesTheShooter() {
        place(alice, 0, 64, 14, 0);
        class_1799 virtue = chargeAndRelease(bob, new class_1799(ModItems.VIRTUE));
        assertTrue(world().entities().stream().anyMatch(e -> e instanceof RiftBeamEntity));
        assertTrue(ChainedComponent.KEY.get(bob).chained);
        assertTrue(bob.method_7357().method_7904(ModItems.VIRTUE));
        // Counting as charged depends on who holds the stack: Bob's stack counts while he is
        // chained, but an unheld stack does not.
        assertTrue(class_1764.method_7781(virtue), "a chained holder's Virtue counts as charged");
        assertFalse(class_1764.method_7781(new class_1799(ModItems.VIRTUE)), "one that nobody holds does not");
        assertTrue(virtue.method_31574(class_1802.field_8399), "and as a crossbow");
        game.tick(2);
        assertTrue(bob.method_7357().method_7904(ModItems.VIRTUE), "the held Virtue keeps its cooldown");
        // Two ticks after the release, Bob is no longer chained, yet his item cooldown remains.
        assertFalse(ChainedComponent.KEY.get(bob).chained);
        assertFalse(class_1764.method_7781(virtue));
        // The target takes the hit: chainTime 599, method_6032 down from 20 to 19, and Bob
        // recorded as the attacker.
        assertEquals(599, ChainedComponent.KEY.get(alice).chainTime);
        assertEquals(19, alice.method_6032());
        assertSame(bob, alice.method_6065());

        // With the 2 ticks above, 180 ticks have passed since the first release when the Virtue is
        // charged again.
        game.tick(178);
        ChainDisplayEntity pointBlank = new ChainDisplayEntity(world());
        pointBlank.method_23327(0.5, 64, 2.5);
        world().method_8649(pointBlank);
        chargeAndRelease(bob, virtue);
        game.tick();
        // Even a target only 2 blocks away is chained on the tick after the release, not the same
        // tick.
        assertEquals(599, ChainedComponent.KEY.get(pointBlank).chainTime, "a target 2 blocks away is chained on the next tick");
        assertFalse(ChainedComponent.KEY.get(bob).chained);
    }

    @Test
    void aWardCrestTakesTheHitAndAMissReleasesAfterTen() {
        place(alice, 0, 64, 14, 0);
        chargeAndRelease(bob, new class_1799(ModItems.VIRTUE));
        WardCrestComponent.KEY.get(alice).setDuration(8000);
        game.tick(2);
        // The crest absorbs the shot: Alice gets no chainTime, and 6000 is taken from the crest's
        // duration instead.
        assertEquals(0, ChainedComponent.KEY.get(alice).chainTime);
        assertEquals(1998, WardCrestComponent.KEY.get(alice).getDuration(), "8000 less the 6000 cut and two ticks");

        // Alice moves 30 blocks along x, out of the shot's path, so the next shot misses everyone.
        place(alice, 30, 64, 0, 0);
        game.tick(200);
        chargeAndRelease(bob, new class_1799(ModItems.VIRTUE));
        game.tick(9);
        assertTrue(ChainedComponent.KEY.get(bob).chained);
        game.tick();
        // After a miss, Bob stays chained for 9 ticks and is released on the 10th.
        assertFalse(ChainedComponent.KEY.get(bob).chained);
    }

    @Test
    void lassoPullsTheTargetShieldsItAndEndsOnTheLassoersHit() {
        place(alice, 0, 64, 14, 0);
        chargeAndRelease(bob, stack(ModItems.VIRTUE, ModEnchants.LASSO));
        game.tick(2);
        LassoPlayerComponent lasso = LassoPlayerComponent.KEY.get(alice);
        assertSame(bob, lasso.lassoer);
        assertEquals(199, lasso.lassoTime, "200 plus the use time, which is 0 once released, less a tick");
        game.tick(20);
        // Within 20 ticks, the lasso has pulled Alice to within 4 blocks of Bob.
        assertTrue(distance(alice, bob.method_19538()) < 4, "pulled to the lassoer");
        alice.method_5643(alice.method_48923().method_48809(), 4f);
        // A 4-point hit leaves method_6032 at 19 while the lasso holds.
        assertEquals(19, alice.method_6032(), "no damage while lassoed");
        bob.method_7324(alice);
        // A hit from the lassoer ends the lasso at once and also deals no damage, so the value
        // stays at 19.
        assertEquals(0, lasso.lassoTime);
        assertEquals(19, alice.method_6032());
    }

    @Test
    void rappelPullsTheShooterToTheTargetAndThrowsThemUp() {
        place(bob, 0, 64, 20, 0);
        chargeAndRelease(alice, stack(ModItems.VIRTUE, ModEnchants.RAPPEL));
        game.tick(3);
        LassoPlayerComponent rappel = LassoPlayerComponent.KEY.get(alice);
        assertTrue(rappel.isRappel);
        // Ticks until the rappel's lassoTime reaches 0, stopping after 30 ticks, so a rappel that
        // never ends fails below instead of looping forever.
        for (int i = 0; i < 30 && rappel.lassoTime > 0; i++) game.tick();
        assertEquals(0, rappel.lassoTime);
        assertTrue(distance(alice, bob.method_19538()) < 5);
        game.tick(2);
        // Two ticks after the rappel ends, Alice is above y 65, higher than the ground at 64.
        assertTrue(alice.method_23318() > 65, "thrown up");
    }

    @Test
    void riftPoweredBeamConvertsItemsAndBangsOrWarnsNearTheRift() {
        ChainedComponent.KEY.get(bob).riftPowered = true;
        class_1542 totems = new class_1542(world(), 0.5, 65.5, 10, new class_1799(class_1802.field_8288, 2));
        world().method_8649(totems);
        ModEnchants.fireBindingShot(bob, world(), new class_1799(ModItems.VIRTUE));
        assertFalse(totems.method_5805());
        // The two-item stack becomes two separate item entities of the warding crest, and the
        // original item entity is removed.
        assertEquals(2, world().entities().stream().filter(e -> e instanceof class_1542 i && i.method_6983().method_31574(ModItems.WARDING_CREST)).count());
        // Because the shot was near the rift with rift banging enabled, riftBangTime is set to 90.
        assertEquals(90, WorldComponent.KEY.get(world()).riftBangTime);

        class_1542 lodestone = new class_1542(world(), 0.5, 65.5, 5, new class_1799(class_1802.field_23256, 3));
        world().method_8649(lodestone);
        run("/rift config riftBanging false");
        String out = printed(() -> ModEnchants.fireBindingShot(bob, world(), new class_1799(ModItems.VIRTUE)));
        // With banging turned off, the three-item stack still converts, but into a single idol
        // item entity. A warning is printed and a sound is recorded instead of a bang.
        assertEquals(1, world().entities().stream().filter(e -> e instanceof class_1542 i && i.method_6983().method_31574(ModItems.IDOL_ITEM)).count());
        assertTrue(out.contains("Rift Banging is disabled."));
        assertTrue(world().sounds.stream().anyMatch(s -> s.sound() == class_3417.field_14542));
    }

    @Test
    void aCrossbowFallingIntoTheVoidComesBackAsAVirtue() {
        // The crossbow is dropped into a different world from the other tests, returned by
        // method_3847.
        class_3218 end = game.server.method_3847(class_1937.field_25181);
        class_1542 crossbow = new class_1542(end, 0, -60, 0, new class_1799(class_1802.field_8399));
        end.method_8649(crossbow);
        // Ticks until the dropped crossbow is gone, for at most 40 ticks, so a crossbow that
        // survives fails the assertion below.
        for (int i = 0; i < 40 && crossbow.method_5805(); i++) game.tick();
        assertFalse(crossbow.method_5805());
        class_1297 virtue = end.entities().stream().filter(e -> e instanceof class_1542 i && i.method_6983().method_31574(ModItems.VIRTUE)).findFirst().orElseThrow();
        // The replacement Virtue appears in the same world, above y 190.
        assertTrue(virtue.method_23318() > 190);
    }
}
