/*
 * Tests the mod's weapons and items on the shared GameTest fixture, with bob and alice as the two
 * players. The tests set state directly, such as the riftPowered field, held stacks and blocks,
 * and then either call item and player methods or advance game ticks before asserting. Checks that
 * depend on per-tick updates always come after a game.tick(). The tests cover Providence while
 * powered and unpowered, Palisade blocking, Providence hits, Seraphim, the Shulk mace, the Warding
 * crest and a powered idol.
 */
package org.telravia.gardenofeden;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.acoyt.acornlib.impl.client.particle.SweepParticleEffect;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1678;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_418;
import net.minecraft.class_5134;
import net.minecraft.class_5536;
import net.minecraft.class_811;

import org.junit.jupiter.api.Test;
import org.telravia.gardenofeden.block.IdolBlock;
import org.telravia.gardenofeden.block.entities.IdolBlockEntity;
import org.telravia.gardenofeden.components.entity.WardCrestComponent;
import org.telravia.gardenofeden.components.entity.chains.ChainedComponent;
import org.telravia.gardenofeden.components.entity.chains.IdolComponent;
import org.telravia.gardenofeden.item.ProvidenceItem;
import org.telravia.gardenofeden.registry.ModBlocks;
import org.telravia.gardenofeden.registry.ModDataComponents;
import org.telravia.gardenofeden.registry.ModEnchants;
import org.telravia.gardenofeden.registry.ModItems;

class WeaponsTest extends GameTest {
    /**
     * Builds a fresh list and lets the item's own tooltip method append to it, passing two fixed
     * constants. Index 0 and index 1 in the tests are therefore the first and second lines that
     * the item itself adds.
     */
    private static List<class_2561> tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        stack.method_7909().method_7851(stack, class_1792.class_9635.field_51353, lines, class_1836.field_41070);
        return lines;
    }

    /**
     * Calls the item's method with an empty stack, two null arguments and the player. It then
     * reads TWO_HANDED from the stack, with true passed as the second argument, so a false result
     * means the call stored false.
     */
    private static boolean toggle(class_1799 stack, net.minecraft.class_1657 player) {
        stack.method_7909().method_31566(stack, class_1799.field_8037, null, class_5536.field_27014, player, null);
        return stack.method_57825(ModDataComponents.TWO_HANDED, true);
    }

    @Test
    void providenceIsPoweredOnlyWhileWieldable() {
        class_1799 providence = new class_1799(ModItems.PROVIDENCE);
        hold(bob, providence);
        // The attribute is read only after a tick. The 2.5 is the 1 + 1.5 named in the message.
        game.tick();
        assertEquals(2.5, bob.method_45325(class_5134.field_23721), 1e-6, "unpowered: 1 + 1.5");
        // Unpowered, the first tooltip line takes a formatting constant's colorValue and the name
        // is 0x342D2D. Powered, both become 0x53FFF3.
        assertEquals(class_124.field_1063.colorValue, tooltip(providence).get(0).method_10866().color());
        assertEquals(0x342D2D, providence.method_7964().method_10866().color());
        // Setting riftPowered on bob's ChainedComponent, followed by one tick, raises the read
        // value to 8.5 (1 + 7.5).
        ChainedComponent.KEY.get(bob).riftPowered = true;
        game.tick();
        assertEquals(8.5, bob.method_45325(class_5134.field_23721), 1e-6, "powered: 1 + 7.5");
        assertEquals(0x53FFF3, tooltip(providence).get(0).method_10866().color());
        assertEquals(0x53FFF3, providence.method_7964().method_10866().color());
        // The second tooltip line marks the two-handed state with a check mark or a multiplication
        // sign. One toggle turns Providence from true to false, and the next tooltip shows the ×
        // mark.
        assertEquals("\u2714 Two-Handed", tooltip(providence).get(1).getString());
        assertFalse(toggle(providence, bob));
        assertEquals("\u00d7 Two-Handed", tooltip(providence).get(1).getString());
        // The model id depends only on the display context passed here: one context gives
        // "providence" and the other gives "providence_in_hand".
        assertEquals(GardenOfEden.id("providence"), ((ProvidenceItem) ModItems.PROVIDENCE).getModel(class_811.field_4317, providence, bob));
        assertEquals(GardenOfEden.id("providence_in_hand"), ((ProvidenceItem) ModItems.PROVIDENCE).getModel(class_811.field_4322, providence, bob));
    }

    @Test
    void palisadeBlocksAndAHitWhileBlockingDeflectsAndChainsTheAttacker() {
        ChainedComponent.KEY.get(bob).riftPowered = true;
        class_1799 providence = stack(ModItems.PROVIDENCE, ModEnchants.PALISADE);
        hold(bob, providence);
        // Using the Palisade-enchanted Providence starts a use, and while the use runs the in-hand
        // model switches to the blocking variant.
        ModItems.PROVIDENCE.method_7836(world(), bob, class_1268.field_5808);
        assertTrue(bob.method_6115());
        assertEquals(GardenOfEden.id("providence_in_hand_blocking"), ((ProvidenceItem) ModItems.PROVIDENCE).getModel(class_811.field_4322, providence, bob));
        // alice hitting the blocking bob chains alice for 90 ticks and puts Providence on cooldown
        // for bob. It also ends bob's use and leaves him with a velocity longer than 2.9.
        alice.method_7324(bob);
        assertEquals(90, ChainedComponent.KEY.get(alice).chainTime);
        assertTrue(bob.method_7357().method_7904(ModItems.PROVIDENCE));
        assertFalse(bob.method_6115());
        assertTrue(bob.method_18798().method_1033() > 2.9, "thrown back");
    }

    @Test
    void providenceHitsWithItsSoundParticlesKillSourceAndShieldCooldown() {
        ChainedComponent.KEY.get(bob).riftPowered = true;
        hold(bob, new class_1799(ModItems.PROVIDENCE));
        game.tick();
        hold(alice, new class_1799(class_1802.field_8255));
        class_1802.field_8255.method_7836(world(), alice, class_1268.field_5808);
        // bob hits alice while she is using the other item. That item gets a 40-tick cooldown and
        // her use ends.
        bob.method_7324(alice);
        assertEquals(40, alice.method_7357().remaining(class_1802.field_8255));
        assertFalse(alice.method_6115());

        // Lowering alice's value to 5 makes the second hit fatal, as the death screen after the
        // next tick shows. The hit also records the listed sound and a SweepParticleEffect in the
        // world's logs.
        alice.method_6033(5);
        bob.method_7324(alice);
        assertTrue(world().sounds.stream().anyMatch(s -> s.sound() == class_3417.field_15233));
        assertTrue(world().particles.stream().anyMatch(p -> p.effect() instanceof SweepParticleEffect));
        game.tick();
        // The screen is read after a tick. Its message names the killer and Providence as the
        // weapon.
        var screen = (class_418) client().field_1755;
        assertEquals("Alice was etched into the history books by Bob, wielding Providence", screen.getMessage().getString());
    }

    @Test
    void seraphimHasFixedStatsAndToggles() {
        class_1799 seraphim = new class_1799(ModItems.SERAPHIM);
        hold(bob, seraphim);
        // Unlike Providence, Seraphim needs neither riftPowered nor a tick: the value is already 9
        // right after hold, and its name is already 0x53FFF3.
        assertEquals(9, bob.method_45325(class_5134.field_23721), 1e-6);
        assertEquals(0x53FFF3, seraphim.method_7964().method_10866().color());
        // Seraphim's two-handed mark is its first tooltip line and starts as ×. The first toggle
        // therefore returns true and the second returns false again.
        assertEquals("\u00d7 Two-Handed", tooltip(seraphim).get(0).getString());
        assertTrue(toggle(seraphim, bob));
        assertEquals("\u2714 Two-Handed", tooltip(seraphim).get(0).getString());
        assertFalse(toggle(seraphim, bob));
        // A null entity still gives the in-hand model id.
        assertEquals(GardenOfEden.id("seraphim_in_hand"), ((net.acoyt.acornlib.api.item.ModelVaryingItem) ModItems.SERAPHIM).getModel(class_811.field_4322, seraphim, null));
    }

    @Test
    void shulkMaceShulkstepsLevitatesAndCutsItsCooldown() {
        hold(bob, stack(ModItems.SHULK_MACE, ModEnchants.SHULKSTEP, ModEnchants.LEVITATION_BURST));
        // One use spawns a bullet, found by type among the world's entities, and puts the mace on
        // a 100-tick cooldown.
        ModItems.SHULK_MACE.method_7836(world(), bob, class_1268.field_5808);
        class_1678 bullet = (class_1678) world().entities().stream().filter(e -> e instanceof class_1678).findFirst().orElseThrow();
        assertEquals(100, bob.method_7357().remaining(ModItems.SHULK_MACE));
        // The bullet is still alive after 11 ticks and gone after the 12th. Its last position is
        // saved in between, because bob is expected to land within 0.5 of the point one block
        // above it.
        game.tick(11);
        assertTrue(bullet.method_5805());
        var at = bullet.method_19538();
        game.tick();
        assertFalse(bullet.method_5805());
        assertTrue(distance(bob, at.method_1031(0, 1, 0)) < 0.5, "teleported to the bullet");
        // Hitting alice gives bob an effect whose method_5578 value is 8, and it cuts the
        // remaining cooldown from 100 to 20.
        bob.method_7324(alice);
        assertEquals(8, bob.method_6112(class_1294.field_5902).method_5578());
        assertEquals(20, bob.method_7357().remaining(ModItems.SHULK_MACE));
    }

    @Test
    void wardingCrestActivatesOnSneakUseOnlyWithoutARunningWard() {
        // Setting this flag on the client player's input, followed by a tick, is what the test
        // relies on for a sneak use; clearing it stops activation, as the last check shows.
        client().field_1724.field_3913.field_3903 = true;
        game.tick();
        class_1799 crest = new class_1799(ModItems.WARDING_CREST);
        hold(alice, crest);
        ModItems.WARDING_CREST.method_7836(world(), alice, class_1268.field_5808);
        // A sneak use starts a 12000-tick ward and consumes the single crest.
        assertEquals(12000, WardCrestComponent.KEY.get(alice).getDuration());
        assertTrue(crest.method_7960());
        class_1799 second = new class_1799(ModItems.WARDING_CREST);
        hold(alice, second);
        game.tick();
        // A second crest used while the ward still runs is kept at count 1. The tick before it
        // brings the ward down from 12000 to 11999.
        ModItems.WARDING_CREST.method_7836(world(), alice, class_1268.field_5808);
        assertEquals(1, second.method_7947());
        assertEquals(11999, WardCrestComponent.KEY.get(alice).getDuration());
        client().field_1724.field_3913.field_3903 = false;
        game.tick();
        // The duration is forced to 0 so that the missing sneak flag alone explains why no new
        // ward starts.
        WardCrestComponent.KEY.get(alice).setDuration(0);
        ModItems.WARDING_CREST.method_7836(world(), alice, class_1268.field_5808);
        assertEquals(0, WardCrestComponent.KEY.get(alice).getDuration(), "not without sneaking");
    }

    @Test
    void aPoweredIdolStopsNearbyEntitiesMining() {
        class_2338 idol = new class_2338(5, 64, 0), redstone = new class_2338(6, 64, 0);
        // The block placed beside the idol powers it after one tick. bob then has idoled ticks and
        // reads 0 for the given state, which turns into 1 once riftPowered is set, with no tick in
        // between.
        world().method_8501(idol, ModBlocks.IDOL.method_9564());
        world().method_8501(redstone, class_2246.field_10002.method_9564());
        game.tick();
        assertTrue(world().method_8320(idol).method_11654(IdolBlock.POWERED));
        assertTrue(IdolComponent.KEY.get(bob).getIdoledTicks() > 0);
        assertEquals(0, bob.method_7351(class_2246.field_10340.method_9564()));
        ChainedComponent.KEY.get(bob).riftPowered = true;
        assertEquals(1, bob.method_7351(class_2246.field_10340.method_9564()));
        // Removing the neighbouring block and waiting 15 ticks unpowers the idol and clears bob's
        // idoled ticks.
        world().method_8501(redstone, class_2246.field_10124.method_9564());
        game.tick(15);
        assertFalse(world().method_8320(idol).method_11654(IdolBlock.POWERED));
        assertEquals(0, IdolComponent.KEY.get(bob).getIdoledTicks());
        var entity = (IdolBlockEntity) world().method_8321(idol);
        // A fresh block entity loaded from the saved data of the placed one reports age 1, which
        // shows that the age is written and read back.
        var copy = new IdolBlockEntity(idol, world().method_8320(idol));
        copy.method_58690(entity.method_38244(null), null);
        assertEquals(1, copy.getAge());
    }
}
