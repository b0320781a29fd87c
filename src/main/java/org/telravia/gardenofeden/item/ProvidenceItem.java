/*
 * Defines a rift weapon whose stats, tooltip colour, name colour, glint end colour and hit
 * particles all depend on isWieldable. isWieldable reads two components of an entity: any positive
 * lock ticks on RynVictimComponent refuse it, and otherwise ChainedComponent.riftPowered decides.
 * method_7888 records the holder on the stack and, for a player holder, rewrites the stack's stats
 * each time it runs, so the stored stats follow the holder's current state. The tooltip, colours
 * and name read the entity back through method_27319, and a null entity always gets the
 * unwieldable look. A click toggles a TWO_HANDED flag, and takeDamage is the deflect routine that
 * chains the attacker.
 */
package org.telravia.gardenofeden.item;

import com.nitron.nitrogen.util.interfaces.ColorableItem;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.acoyt.acornlib.api.item.CustomGlintItem;
import net.acoyt.acornlib.api.item.CustomHitParticleItem;
import net.acoyt.acornlib.api.item.CustomHitSoundItem;
import net.acoyt.acornlib.api.item.CustomKillSourceItem;
import net.acoyt.acornlib.api.item.ModelVaryingItem;
import net.acoyt.acornlib.api.item.ShieldBreaker;
import net.acoyt.acornlib.api.util.MiscUtils;
import net.acoyt.acornlib.api.util.ParticleUtils;
import net.acoyt.acornlib.impl.client.particle.SweepParticleEffect;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5134;
import net.minecraft.class_5536;
import net.minecraft.class_5630;
import net.minecraft.class_811;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9334;

import org.telravia.gardenofeden.GardenOfEden;
import org.telravia.gardenofeden.components.entity.RynVictimComponent;
import org.telravia.gardenofeden.components.entity.chains.ChainedComponent;
import org.telravia.gardenofeden.registry.ModDamageTypes;
import org.telravia.gardenofeden.registry.ModDataComponents;
import org.telravia.gardenofeden.registry.ModEnchants;
import org.telravia.gardenofeden.registry.ModSounds;
import org.jetbrains.annotations.Nullable;

public class ProvidenceItem extends class_1792 implements ModelVaryingItem, ColorableItem, CustomHitSoundItem, CustomHitParticleItem, CustomKillSourceItem, ShieldBreaker, CustomGlintItem {
    /**
     * Two effects share the first colour and differ in the second; spawnHitParticles picks one at
     * random by index, so adding an entry widens the pick with no other change.
     */
    private static final List<SweepParticleEffect> SWEEPS = List.of(
            new SweepParticleEffect(0xFF3A2C31, 0xFFA58E99),
            new SweepParticleEffect(0xFF3A2C31, 0xFF5C464D)
    );

    public ProvidenceItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Returns a new set on every call: 7.5 and -2.6, against the unpowered 1.5 and -3.8 under the
     * same ids and slot. Because method_7888 stores the whole set, swapping between the two
     * replaces both entries at once.
     */
    public static class_9285 createPoweredAttributes() {
        return class_9285.method_57480()
                .method_57487(
                        class_5134.field_23721,
                        new class_1322(field_8006, 7.5, class_1322.class_1323.field_6328),
                        class_9274.field_49217
                )
                .method_57487(
                        class_5134.field_23723,
                        new class_1322(field_8001, -2.6F, class_1322.class_1323.field_6328),
                        class_9274.field_49217
                )
                .method_57486();
    }

    public static class_9285 createUnpoweredAttributes() {
        return class_9285.method_57480()
                .method_57487(
                        class_5134.field_23721,
                        new class_1322(field_8006, 1.5, class_1322.class_1323.field_6328),
                        class_9274.field_49217
                )
                .method_57487(
                        class_5134.field_23723,
                        new class_1322(field_8001, -3.8F, class_1322.class_1323.field_6328),
                        class_9274.field_49217
                )
                .method_57486();
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // The holder is recorded before the player check, so non-player holders are recorded too
        // but get no stat change.
        stack.method_27320(entity);

        // Swap between the powered and unpowered stats depending on the holder's state
        if (entity instanceof class_1657 player) {
            // The set is written on every call, even if the state is unchanged, so gaining
            // riftPowered or lock ticks shows up on the next run.
            stack.method_57379(
                    class_9334.field_49636,
                    isWieldable(player)
                            ? createPoweredAttributes()
                            : createUnpoweredAttributes()
            );
        }
    }

    /**
     * Null or non-living entities return false. Lock ticks are checked first and win over
     * riftPowered: getLockTicks 5 with riftPowered true gives false, and 0 with true gives true.
     */
    public static boolean isWieldable(class_1297 entity) {
        if (entity instanceof class_1309 living) {
            if (RynVictimComponent.KEY.get(living).getLockTicks() > 0) {
                return false;
            }

            if (ChainedComponent.KEY.get(living).riftPowered) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Both branches add the same key; only the styling differs, GardenOfEden.color when
        // wieldable, or a second method_27692 with field_1063 otherwise.
        if (isWieldable(stack.method_27319())) {
            tooltip.add(class_2561.method_43471("item.gardenofeden.providence.tooltip").method_27692(class_124.field_1051).method_54663(GardenOfEden.color));
        } else {
            tooltip.add(class_2561.method_43471("item.gardenofeden.providence.tooltip").method_27692(class_124.field_1051).method_27692(class_124.field_1063));
        }
        // A stack without the component reads false, so a new stack shows the × line until
        // method_31566 toggles it.
        if (stack.method_57825(ModDataComponents.TWO_HANDED, false)) {
            tooltip.add(class_2561.method_43470("✔ Two-Handed").method_27692(class_124.field_1077));
        } else tooltip.add(class_2561.method_43470("× Two-Handed").method_27692(class_124.field_1079));
    }

    @Override
    public class_2960 getModel(class_811 modelTransformationMode, class_1799 itemStack, @Nullable class_1309 livingEntity) {
        // Only a non-null entity with a PALISADE stack can reach the blocking model, and only
        // while method_6115 is true. Every other case gives the same GUI or in-hand pair, and GUI
        // modes always get the flat providence model.
        if (livingEntity != null && GardenOfEden.hasEnchant(livingEntity.method_37908(), itemStack, ModEnchants.PALISADE)) {
            if (livingEntity.method_6115()) {
                return MiscUtils.isGui(modelTransformationMode) ? GardenOfEden.id("providence") : GardenOfEden.id("providence_in_hand_blocking");
            }

            return MiscUtils.isGui(modelTransformationMode) ? GardenOfEden.id("providence") : GardenOfEden.id("providence_in_hand");
        }

        return MiscUtils.isGui(modelTransformationMode) ? GardenOfEden.id("providence") : GardenOfEden.id("providence_in_hand");
    }

    @Override
    public List<class_2960> getModelsToLoad() {
        // Lists the three ids getModel can return.
        return Arrays.asList(GardenOfEden.id("providence"), GardenOfEden.id("providence_in_hand"), GardenOfEden.id("providence_in_hand_blocking"));
    }

    @Override
    public int startColor(class_1799 itemStack) {
        return 0xFF725C63;
    }

    @Override
    public int endColor(class_1799 itemStack) {
        // A null or unwieldable holder gets the dark 0xFF342D2D, the same colour method_7864 uses
        // for the name.
        if (isWieldable(itemStack.method_27319())) {
            return GardenOfEden.color;
        }
        return 0xFF342D2D;
    }

    @Override
    public int backgroundColor(class_1799 itemStack) {
        return 0xFF1A0E14;
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        // The name takes GardenOfEden.color only while the recorded holder passes isWieldable.
        return super.method_7848().method_27661().method_54663(isWieldable(stack.method_27319()) ? GardenOfEden.color : 0xFF342D2D);
    }

    @Override
    public void playHitSound(class_1657 playerEntity, class_1297 entity) {
        playerEntity.method_17356(class_3417.field_15233, class_3419.field_15248, 0.6f, 0.2f);
    }

    @Override
    public void spawnHitParticles(class_1657 playerEntity, class_1297 entity) {
        // Particles appear only for a wieldable attacker. nextInt(0, 2) yields 0 or 1, one for
        // each SWEEPS entry, and a new Random is made on each hit.
        if (isWieldable(playerEntity)) ParticleUtils.spawnSweepParticles(
                SWEEPS.get(new Random().nextInt(0, SWEEPS.size())),
                playerEntity
        );
    }

    @Override
    public class_1282 getKillSource(class_1309 living, @Nullable class_1297 attacker, float amount) {
        // The choice rests on the victim's chainTime, not on the attacker. chainTime 1 gives
        // ETCHED_CHAINED and 0 gives ETCHED. attacker may be null and is passed on as is.
        if (ChainedComponent.KEY.get(living).chainTime > 0) {
            return living.method_48923().method_48796(ModDamageTypes.ETCHED_CHAINED, attacker);
        } else return living.method_48923().method_48796(ModDamageTypes.ETCHED, attacker);
    }

    @Override
    public int getShieldCooldown(class_1799 stack) {
        return 40;
    }

    @Override
    public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) {
        // Only the field_27014 click type toggles and returns true; every other type returns
        // false.
        if (clickType == class_5536.field_27014) {
            // A stack without the component reads as false, as in method_7851, so the first toggle
            // stores true.
            boolean twoHanded = stack.method_57825(ModDataComponents.TWO_HANDED, false);
            stack.method_57379(ModDataComponents.TWO_HANDED, !twoHanded);
            // The toggle runs on both sides, but the sound plays only where field_9236 is true.
            if (player.method_37908().field_9236) {
                player.method_5783(class_3417.field_15015.comp_349(), 1.0f, 1.0f);
            }
            return true;
        }
        return false;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Use starts only when the user is wieldable and the held stack has PALISADE. Either way,
        // the parent's result is returned unchanged.
        if (isWieldable(user) && GardenOfEden.hasEnchant(world, user.method_5998(hand), ModEnchants.PALISADE)) {
            user.method_6019(hand);
        }
        return super.method_7836(world, user, hand);
    }

    // Deflects an attack: knocks the wielder back and chains the attacker
    public void takeDamage(class_1657 wielder, class_1309 attacker, class_1937 world, class_1799 stack) {
        // Nothing happens while the item is on cooldown, so the 90-tick cooldown below limits how
        // often a deflect can happen.
        if (!wielder.method_7357().method_7904(this)) {
            world.method_45447(wielder, attacker.method_24515(), ModSounds.providence_deflect, class_3419.field_15248);
            // The vector from method_5828(1.0f) is scaled by -3 before it goes to method_60491;
            // for example, (0, 0, 1) becomes (0, 0, -3).
            wielder.method_60491(wielder.method_5828(1.0f).method_1021(-3));
            wielder.method_6075();
            // Players for whom method_7337 is true get no cooldown and can deflect on every call.
            if (!wielder.method_7337()) {
                wielder.method_7357().method_7906(this, 90);
            }
            // Sets the attacker's chainTime to 90, the same length as the cooldown; getKillSource
            // reads this value. sync() comes after the write, so it carries the new value.
            ChainedComponent.KEY.get(attacker).chainTime = 90;
            ChainedComponent.KEY.get(attacker).sync();
        }
    }

    @Override
    @Environment(EnvType.CLIENT)
    public class_4588 getConsumer(class_1799 stack, class_811 renderMode, class_4597 provider) {
        // Client-only glint from the rift glint texture, the same one VirtueItem uses.
        return provider.getBuffer(class_1921.method_29379(GardenOfEden.id("textures/render/rift_weapon_enchant_glint.png")));
    }
}
