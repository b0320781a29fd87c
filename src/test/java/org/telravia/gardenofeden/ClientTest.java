/*
 * Runs client-side checks against a live game, using the base class's players alice and bob,
 * world(), run() for commands and game.tick(). frame() advances one tick and returns the renderer,
 * and draws() filters that frame's recorded draw calls by texture. Most tests set component fields
 * directly, tick, and assert on what the next frame drew. Because the config object is shared
 * between tests, the @AfterEach hook puts the two flags some tests change back to false.
 */
package org.telravia.gardenofeden;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.terraformersmc.modmenu.ModMenu;

import foundry.veil.api.event.VeilRenderLevelStageEvent;
import foundry.veil.platform.VeilEventPlatform;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_1007;
import net.minecraft.class_1059;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_418;
import net.minecraft.class_4185;
import net.minecraft.class_4587;
import net.minecraft.class_437;
import net.minecraft.class_4696;
import net.minecraft.class_5498;
import net.minecraft.class_572;
import net.minecraft.class_757;
import net.minecraft.class_765;
import net.minecraft.class_8219;
import net.minecraft.class_9779;

import org.joml.Quaternionf;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.telravia.gardenofeden.client.render.WorldRenderHelper;
import org.telravia.gardenofeden.client.screen.ModCreditsScreen;
import org.telravia.gardenofeden.client.sound.ChainChargeLoop;
import org.telravia.gardenofeden.components.entity.RynComponent;
import org.telravia.gardenofeden.components.entity.ScreenFlashComponent;
import org.telravia.gardenofeden.components.entity.WardCrestComponent;
import org.telravia.gardenofeden.components.entity.chains.ChainedComponent;
import org.telravia.gardenofeden.components.entity.chains.LassoPlayerComponent;
import org.telravia.gardenofeden.components.world.FinaleComponent;
import org.telravia.gardenofeden.entities.ChainDisplayEntity;
import org.telravia.gardenofeden.entities.RiftBeamEntity;
import org.telravia.gardenofeden.registry.ModItems;
import org.telravia.gardenofeden.registry.ModKeybindings;
import org.telravia.holidaylib.client.HolidaylibClient;

class ClientTest extends GameTest {
    /**
     * Compared by identifier in draws() and used to build render layers in the vertex counts.
     */
    private static final class_2960 CHAIN = GardenOfEden.id("textures/misc/chain.png"), CUBE = GardenOfEden.id("textures/misc/cubeo.png");

    private GOEConfig config() {
        return AutoConfig.getConfigHolder(GOEConfig.class).getConfig();
    }

    /**
     * Without this reset, a test that turns on epilepsyMode or virtueInvisFix would change the
     * expected layers and alphas of tests that run after it.
     */
    @AfterEach
    void defaultConfig() {
        config().epilepsyMode = false;
        config().virtueInvisFix = false;
    }

    /**
     * Each call advances the game one tick first, so two frame() calls in one assertion compare
     * consecutive ticks.
     */
    private class_757 frame() {
        game.tick();
        return client().field_1773;
    }

    /**
     * Because this goes through frame(), each lookup also ticks once; a component countdown has
     * moved one step before the draws are read.
     */
    private List<class_332.Drawn> draws(class_2960 texture) {
        return frame().context.drawn.stream().filter(d -> texture.equals(d.texture())).toList();
    }

    /**
     * Does not tick; it reads the vertex counts left by the most recent frame.
     */
    private int vertices(class_1921 layer) {
        return client().field_1773.consumers.count(layer);
    }

    @Test
    void configFileModMenuScreenAndEpilepsyMode() throws Exception {
        // Reads the saved file itself, to check both the comment text and the default value.
        String file = Files.readString(Path.of(System.getProperty("fabric.configDir"), "gardenofeden.json5"));
        assertTrue(file.contains("// Disables the Bishops's ability to shake and flash your screen.") && file.contains("\"epilepsyMode\": false"));
        ModMenu.openConfigScreen(client(), GardenOfEden.MOD_ID);
        assertNotNull(client().field_1755);

        ChainedComponent.KEY.get(alice).chainTime = 100;
        GardenOfEden.bangRift(world());
        // After the tick inside draws(), chainTime is 99, and the expected alpha matches 99/100;
        // the 0.5 expected for chainTime 50 in the HUD test follows the same ratio.
        assertEquals(0.99f, draws(CHAIN).get(0).shaderColor()[3], 1e-6);
        assertEquals(1, draws(CUBE).size(), "the rift flash");
        // The left quaternion is copied from one frame and the right read from the next, so
        // inequality means the camera moved between ticks.
        assertNotEquals(new Quaternionf(frame().camera.method_23767()), frame().camera.method_23767(), "the camera shakes");
        // The flag takes effect on the next draw with no reload, so the same chain state now draws
        // at 0.4 with no flash and a still camera.
        config().epilepsyMode = true;
        assertEquals(0.4f, draws(CHAIN).get(0).shaderColor()[3], 1e-6);
        assertEquals(0, draws(CUBE).size(), "no rift flash");
        assertEquals(new Quaternionf(frame().camera.method_23767()), frame().camera.method_23767(), "no shake");

        class_1799 virtue = new class_1799(ModItems.VIRTUE);
        // The Virtue item's render layer depends on virtueInvisFix: the emissive layer while
        // false, another layer once it is true.
        assertEquals(HolidaylibClient.translucentMaskedEmissiveRenderLayer(class_1059.field_5275), class_4696.method_23678(virtue, false));
        config().virtueInvisFix = true;
        assertNotEquals(HolidaylibClient.translucentMaskedEmissiveRenderLayer(class_1059.field_5275), class_4696.method_23678(virtue, false));
    }

    @Test
    void hudShowsChainsOpeningOverlayBlackScreenWardAndCharges() {
        ChainedComponent.KEY.get(alice).chainTime = 50;
        List<class_332.Drawn> chains = draws(CHAIN);
        // One chain texture draw per recorded call; four are expected for a chained player.
        assertEquals(4, chains.size());
        assertEquals(0.5f, chains.get(0).shaderColor()[3], 0.02f);
        ChainedComponent.KEY.get(alice).timeUntilRespawn = 30;
        // With a respawn countdown running, the cube texture is drawn as opaque black, and no
        // sound is playing yet.
        assertArrayEquals(new float[]{0, 0, 0, 1}, draws(CUBE).get(0).shaderColor());
        assertTrue(client().method_1483().playing.isEmpty());
        ChainedComponent.KEY.get(alice).timeUntilRespawn = 0;
        run("/rift open");
        float[] overlay = draws(CUBE).get(0).shaderColor();
        // Right after /rift open the overlay is blue at full channel with a small alpha, since the
        // opening animation has only just begun.
        assertEquals(1f, overlay[2]);
        assertTrue(overlay[3] > 0 && overlay[3] < 0.15f);

        WardCrestComponent.KEY.get(alice).activate();
        run("/rift fist Alice true");
        RynComponent.KEY.get(alice).inc();
        List<String> texts = frame().context.texts();
        // activate sets 12000 ticks; the tick inside frame() leaves 11999, which formats as 09:59.
        assertTrue(texts.contains("09:59"), texts.toString());
        assertTrue(texts.contains("charges: 1/5"));
        ScreenFlashComponent.KEY.get(alice).flash();
        // flash() plus nine ticks plus the one inside draws() makes ten ticks, and 10 of 20 gives
        // the expected 0.5 opacity.
        game.tick(9);
        float flash = draws(GardenOfEden.id("textures/gui/sprites/flash_overlay.png")).get(0).shaderColor()[3];
        assertEquals(0.5f, flash, 0.06f);
    }

    @Test
    void worldFrameDrawsTheRiftPlayerChainsAndEntities() {
        frame();
        // With no rift open, nothing is recorded for the after-sky stage.
        assertTrue(net.minecraft.class_286.drawn.isEmpty(), "no rift, nothing in the after-sky stage");
        run("/rift open");
        frame();
        assertEquals(List.of(48, 32, 32), net.minecraft.class_286.drawn.stream().map(d -> d.vertexCount()).toList());
        class_4587 pose = new class_4587();
        WorldRenderHelper.renderRift(() -> pose, new class_9779(0, 1));
        // The stack starts at depth 1, so still being 1 means every push in the rift renderer was
        // matched by a pop.
        assertEquals(1, pose.depth(), "the rift pops what it pushes");
        // Fires every registered stage listener for AFTER_SKY, passing only the pose, a tick
        // counter and the camera, and null for the rest.
        VeilEventPlatform.INSTANCE.renderLevelStageListeners().forEach(stage -> stage.onRenderLevelStage(VeilRenderLevelStageEvent.Stage.AFTER_SKY, null, null, () -> pose, null, null, 0, new class_9779(0, 1), client().field_1773.camera, null));
        assertEquals(1, pose.depth(), "and so does the after-sky stage");

        ChainedComponent.KEY.get(alice).chainTime = 50;
        ChainDisplayEntity display = new ChainDisplayEntity(world(), 2);
        display.method_23327(0.5, 64, 6);
        world().method_8649(display);
        ChainedComponent.KEY.get(display).chainTime = 50;
        org.telravia.gardenofeden.entities.BanishEntity banish = new org.telravia.gardenofeden.entities.BanishEntity(world());
        world().method_8649(banish);
        RiftBeamEntity beam = new RiftBeamEntity(world(), false);
        beam.method_23327(0.5, 66, 4);
        world().method_8649(beam);
        place(bob, 3.5, 64, 5, 0);
        RynComponent.KEY.get(bob).setFistActive(true);
        LassoPlayerComponent.KEY.get(bob).lassoer = alice;
        LassoPlayerComponent.KEY.get(bob).lassoTime = 100;
        hold(bob, new class_1799(ModItems.VIRTUE));
        ModItems.VIRTUE.method_7836(world(), bob, class_1268.field_5808);
        game.tick(2);
        frame();
        // Three chained figures, alice, the display and bob, should give at least 64 chain
        // vertices each.
        assertTrue(vertices(HolidaylibClient.translucentMaskedEmissiveRenderLayer(CHAIN)) >= 3 * 64, "the player's, the display's and bob's chains");
        assertTrue(vertices(class_1921.method_23689(GardenOfEden.id("textures/entity/modelchain.png"))) > 0, "beam");
        assertTrue(vertices(class_1921.method_23026(GardenOfEden.id("textures/misc/halo.png"))) > 0, "halo");
        assertTrue(vertices(class_1921.method_23689(CUBE)) > 0, "lasso line");
        assertTrue(client().method_1483().played.stream().anyMatch(s -> s instanceof ChainChargeLoop));
        assertInstanceOf(org.telravia.gardenofeden.client.render.entity.BanishEntityRenderer.class, client().field_1769.rendererFor(banish));
    }

    @Test
    void powerKeySendsThePayloadEachTickWhileHeld() {
        run("/rift fist Alice true");
        for (int i = 0; i < 3; i++) RynComponent.KEY.get(alice).inc();
        // Holding the key for two ticks with three charges, then releasing, should spend one
        // charge per held tick and leave 1.
        ModKeybindings.USE_POWER.method_23481(true);
        game.tick(2);
        ModKeybindings.USE_POWER.method_23481(false);
        game.tick();
        assertEquals(1, RynComponent.KEY.get(alice).getFistCharges());
        assertEquals(org.lwjgl.glfw.GLFW.GLFW_KEY_R, ModKeybindings.USE_POWER.code);
    }

    @Test
    void virtueZoomsTintsTheCrosshairAndUsesTheEmissiveLayer() {
        run("/rift open");
        hold(alice, new class_1799(ModItems.VIRTUE));
        ModItems.VIRTUE.method_7836(world(), alice, class_1268.field_5808);
        // Twenty-nine ticks of use plus the one inside frame() make thirty; by then the field of
        // view has settled near 50.
        game.tick(29);
        class_757 frame = frame();
        assertEquals(50, frame.fov, 1.5);
        assertEquals(10000f, frame.farPlane);
        // The first GUI texture draw is the crosshair, and its tint is checked against a dim blue.
        float[] tint = frame.context.drawn.stream().filter(d -> d.kind().equals("gui_texture")).findFirst().orElseThrow().shaderColor();
        assertArrayEquals(new float[]{0.15f, 0.15f, 0.5f, 0.6f}, tint, 0.02f);
        assertEquals(HolidaylibClient.translucentMaskedEmissiveRenderLayer(class_1059.field_5275), frame.itemRenderer.rendered.get(0).layer());
    }

    @Test
    void bangTintsTheLightmapAndTheFinaleChangesHeartsSkyAndDeathScreen() {
        class_765 lightmap = frame().lightmap;
        var player = client().field_1724;
        // The reference lightmap is built and updated while the client has no player, then the
        // player is put back before the next frame.
        client().field_1724 = null;
        class_765 unmodified = new class_765(client());
        unmodified.method_3313(1.0f);
        client().field_1724 = player;
        assertArrayEquals(unmodified.pixels, lightmap.pixels, "no bang, no tint");
        // One lightmap cell is sampled before and after the bang to show the tint changed it.
        int before = lightmap.color(15, 0);
        GardenOfEden.bangRift(world());
        assertNotEquals(before, frame().lightmap.color(15, 0));

        FinaleComponent finale = FinaleComponent.KEY.get(world());
        client().method_1507(new class_418(null, false));
        assertEquals(2, client().field_1755.children().size(), "the respawn button outside the finale");
        client().method_1507(null);
        // The finale is switched on by editing its saved tag and reading it back, followed by a
        // sync, rather than by calling begin().
        class_2487 nbt = nbt(finale);
        nbt.method_10556("FinaleActive", true);
        nbt.method_10556("CracksVisible", true);
        finale.readFromNbt(nbt, null);
        finale.sync();
        assertTrue(draws(GardenOfEden.id("hud/heart/full")).size() > 0);
        assertNull(client().field_1769.skyColor);
        // Deals enough damage to kill alice so the death screen opens under the finale.
        alice.method_5643(alice.method_48923().method_48830(), 30);
        game.tick();
        // In the finale the death screen offers only the title-screen button, against two children
        // outside it.
        assertEquals(List.of("Title Screen"), ((class_418) client().field_1755).children().stream().map(b -> ((class_4185) b).getMessage().getString()).toList(), "no respawn button");
    }

    @Test
    void chainsStopAttackBreakingAndMovementAndALassoForcesThirdPerson() {
        place(bob, 0.5, 64, 2, 0);
        world().method_8501(new class_2338(0, 65, 1), class_2246.field_10340.method_9564());
        // Holds the forward input so that the movement checks below compare positions across
        // ticks.
        client().field_1724.field_3913.field_3905 = 1;
        game.tick(3);
        ChainedComponent.KEY.get(alice).chained = true;
        ChainedComponent.KEY.get(alice).sync();
        game.tick();
        assertFalse(client().method_1536());
        client().method_1590(true);
        assertEquals(0, client().blockBreakingProgress);
        double z = alice.method_23321();
        client().field_1724.field_3913.field_3905 = 1;
        game.tick(5);
        // The 0.2 tolerance leaves room for the speed alice already had when the chains took hold.
        assertEquals(z, alice.method_23321(), 0.2, "stops, but for the speed it had");
        ChainedComponent.KEY.get(alice).chained = false;
        ChainedComponent.KEY.get(alice).sync();
        game.tick();
        assertTrue(client().method_1536());
        // Once unchained, the attack lands and bob's health drops below 20.
        assertTrue(bob.method_6032() < 20);
        client().method_1590(true);
        assertTrue(client().blockBreakingProgress > 0);
        z = alice.method_23321();
        client().field_1724.field_3913.field_3905 = 1;
        game.tick(5);
        assertTrue(alice.method_23321() > z + 0.5);

        LassoPlayerComponent.KEY.get(alice).lassoer = bob;
        LassoPlayerComponent.KEY.get(alice).lassoTime = 50;
        game.tick();
        // A lasso with time left forces the third-person camera on the next tick.
        assertEquals(class_5498.field_26665, client().field_1690.method_31044());
    }

    @Test
    void twoHandedWeaponsPoseBothArmsAndSwingTheOffArm() {
        class_1799 seraphim = new class_1799(ModItems.SERAPHIM);
        seraphim.method_57379(org.telravia.gardenofeden.registry.ModDataComponents.TWO_HANDED, true);
        hold(bob, seraphim);
        // Picks bob's arm pose out of the frame by entity id, since every rendered player gets
        // one.
        class_1007.Posed pose = frame().armPoses.stream().filter(p -> p.player().method_5628() == bob.method_5628()).findFirst().orElseThrow();
        assertEquals(class_572.class_573.field_3405, pose.rightArmPose());
        hold(bob, new class_1799(ModItems.PROVIDENCE));
        game.tick();
        ((net.minecraft.class_742) twin(bob)).method_6104(class_1268.field_5808);
        game.tick();
        class_1007.Posed swung = frame().armPoses.stream().filter(p -> p.player().method_5628() == bob.method_5628()).findFirst().orElseThrow();
        // Index 2 is the off arm's roll, which should move with the main-hand swing.
        assertNotEquals(0f, swung.leftArm()[2], "the off arm rolls with the swing");
    }

    @Test
    void creditsScreenGetsAButtonForTheModsCredits() {
        client().method_1507(new class_8219(null));
        class_437 credits = client().field_1755;
        // The button is found by its label, so a changed label makes this lookup throw.
        class_4185 button = (class_4185) credits.children().stream().filter(c -> c instanceof class_4185 b && b.getMessage().getString().equals("Garden of Eden Credits")).findFirst().orElseThrow();
        button.method_25306();
        assertInstanceOf(ModCreditsScreen.class, client().field_1755);
        // The mod's credits screen draws its closing line, checked one frame after the button is
        // pressed.
        assertTrue(frame().context.texts().contains("And you!"));
    }
}
