/*
 * Defines a class_1764-based weapon that charges while use is held and fires through
 * ModEnchants.fireBindingShot. canBeUsed decides whether use can start, by rift proximity or by a
 * nearby riftPowered player. While in use, method_7852 raises the user's
 * ChainedComponent.chainTime on the server until it is no longer below 120. On release,
 * method_7840 fires if chainTime is over 100 and the hold was long enough, then sets a 140-tick
 * cooldown. method_7888 cancels the use if the holder is hurt or chainTime goes over 130,
 * resetting chainTime to 120.
 */
package org.telravia.gardenofeden.item;

import com.nitron.nitrogen.util.interfaces.ColorableItem;

import java.util.List;

import net.acoyt.acornlib.api.item.CustomGlintItem;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_4051;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_811;

import org.telravia.gardenofeden.GardenOfEden;
import org.telravia.gardenofeden.components.entity.RynComponent;
import org.telravia.gardenofeden.components.entity.RynVictimComponent;
import org.telravia.gardenofeden.components.entity.chains.ChainedComponent;
import org.telravia.gardenofeden.components.world.RiftConfigComponent;
import org.telravia.gardenofeden.components.world.WorldComponent;
import org.telravia.gardenofeden.registry.ModEnchants;

public class VirtueItem extends class_1764 implements ColorableItem, CustomGlintItem {
    public VirtueItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        // A refused use returns method_22431 with the stack and never starts use.
        if (!canBeUsed(world, user)) {
            return class_1271.method_22431(itemStack);
        }

        user.method_6019(hand);

        return class_1271.method_22427(itemStack);
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // The use duration is the largest int, so it has no practical finite limit.
        return Integer.MAX_VALUE;
    }

    /**
     * Gives distance over 360, clamped to 0..1; a distance of 90 gives 0.25. A null world, no
     * rift, or a position failing the 360 by 360 check returns 1.0, the same as at the edge.
     * Nothing in this class calls it.
     */
    public static float distanceFromRift(class_1937 world, class_1297 entity) {
        if (world != null && WorldComponent.KEY.get(world).hasRift) {
            if (WorldComponent.KEY.get(world).riftPos.method_55230(entity.method_19538(), 360, 360)) {
                return Math.clamp((float) entity.method_19538().method_1022(WorldComponent.KEY.get(world).riftPos) / 360, 0, 1);
            }
        }
        return 1.0f;
    }

    public boolean method_7870(class_1799 stack) {
        return true;
    }

    public int method_7837() {
        return 20;
    }

    // Usable near an active rift, or when a rift-powered player is close by
    public static boolean canBeUsed(class_1937 world, class_1297 entity) {
        // Two independent paths grant use. The rift path needs hasRift, isWeaponsUsable, a living
        // entity with no lock ticks, and a position within riftRadius + 120; a radius of 200
        // allows 320. Otherwise any riftPowered player in the box around the entity grants use, so
        // lock ticks block only the first path.
        RiftConfigComponent config = RiftConfigComponent.KEY.get(world);

        if (WorldComponent.KEY.get(world).hasRift && config.isWeaponsUsable()) {
            if (entity instanceof class_1309 living) {
                if (
                               RynVictimComponent.KEY.get(living).getLockTicks() <= 0
                        && WorldComponent.KEY.get(world).riftPos.method_55230(
                                entity.method_19538(),
                                config.getRiftRadius() + 120,
                                config.getRiftRadius() + 120
                        )
                ) return true;
            }
        }

        for (class_1657 player : world.method_18464(
                class_4051.method_36626(),
                null,
                class_238.method_30048(entity.method_19538(), 25, 25, 25)
        )) {
            if (ChainedComponent.KEY.get(player).riftPowered) return true;
        }

        return false;
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        stack.method_27320(entity);
        if (entity instanceof class_1309 livingEntity) {
            if (entity instanceof class_1657 player && !player.method_7357().method_7904(this)) {
                // While hurt, the item cools down for field_6235; a running cooldown is left alone.
                player.method_7357().method_7906(this, player.field_6235);
            }
            // Cancels only when the stack in use is this one: field_6235 above 2, or chainTime
            // over 130 (131 triggers, 130 does not). It resets chainTime to 120, calls method_6075
            // and returns before the parent tick runs.
            if ((livingEntity.field_6235 > 2 || ChainedComponent.KEY.get(livingEntity).chainTime > 130) && livingEntity.method_6030().equals(stack)) {
                ChainedComponent.KEY.get(entity).chainTime = 120;
                livingEntity.method_6075();
                return;
            }
        }
        super.method_7888(stack, world, entity, slot, selected);
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        if (!world.field_9236) {
            // The charge step is 2, or 4 with an active fist, and a step taken off the ground adds
            // half again. The below-120 check stops further gains but allows overshoot: at 119
            // with the fist active in the air, 4 then 2 reach 125.
            int time = RynComponent.KEY.get(user).isFistActive() ? 4 : 2;

            if (ChainedComponent.KEY.get(user).chainTime < 120) {
                ChainedComponent.KEY.get(user).chainTime += time;

                if (!user.method_24828()) {
                    ChainedComponent.KEY.get(user).chainTime += time / 2;
                }
            }

            // sync runs on every server call, even when chainTime did not change.
            ChainedComponent.KEY.get(user).sync();
        }
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (!world.field_9236) {
            // Fires only when chainTime is over 100 and method_6048 exceeds 60 on the ground or 40
            // in the air; non-players never fire.
            if (ChainedComponent.KEY.get(user).chainTime > 100 && user.method_6048() > (user.method_24828() ? 60 : 40)) {
                if (user instanceof class_1657 player) {
                    // The cooldown is checked at release, not at use, and the 140-tick cooldown is
                    // set before fireBindingShot runs.
                    if (player.method_7357().method_7904(this)) return;
                    player.method_7357().method_7906(this, 140);
                    ModEnchants.fireBindingShot(user, world, stack);
                    // Players with an active fist also advance RynComponent through inc() once per
                    // shot.
                    if (RynComponent.KEY.get(player).isFistActive()) {
                        RynComponent.KEY.get(player).inc();
                    }
                }
            }
        }
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("item.gardenofeden.virtue.tooltip").method_27692(class_124.field_1051).method_54663(GardenOfEden.color));
    }

    @Override
    public int startColor(class_1799 itemStack) {
        return 0xFF38252D;
    }

    @Override
    public int endColor(class_1799 itemStack) {
        return GardenOfEden.color;
    }

    @Override
    public int backgroundColor(class_1799 itemStack) {
        return 0xFF130B0E;
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        return super.method_7848().method_27661().method_54663(GardenOfEden.color);
    }

    @Override
    @Environment(EnvType.CLIENT)
    public class_4588 getConsumer(class_1799 stack, class_811 renderMode, class_4597 provider) {
        // Client-only glint from the same rift texture ProvidenceItem uses.
        return provider.getBuffer(class_1921.method_29379(GardenOfEden.id("textures/render/rift_weapon_enchant_glint.png")));
    }
}
