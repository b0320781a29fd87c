/*
 * Extends class_9362 with two extras that each depend on an enchantment. On use, when the item is
 * off cooldown and the stack has SHULKSTEP, it launches a class_1678 from the user, sets a
 * 100-tick cooldown and schedules a teleport of the user to that projectile 12 ticks later. On
 * hit, LEVITATION_BURST applies an effect to the attacker, and a cooldown that is already running
 * is set to 20 ticks. The parent's use and hit results are returned in every case.
 */
package org.telravia.gardenofeden.item;

import java.util.Arrays;
import java.util.List;

import net.acoyt.acornlib.api.item.ModelVaryingItem;
import net.acoyt.acornlib.api.util.MiscUtils;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1678;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_811;
import net.minecraft.class_9362;

import org.telravia.gardenofapi.v1.item.DefacedItem;
import org.telravia.gardenofeden.GardenOfEden;
import org.telravia.gardenofeden.registry.ModEnchants;
import org.telravia.gardenofeden.util.ProjectileSchedule;
import org.jetbrains.annotations.Nullable;

public class ShulkMaceItem extends class_9362 implements ModelVaryingItem, DefacedItem {
    public ShulkMaceItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        if (!user.method_7357().method_7904(this)) {
            // The enchantment entry is looked up in the world's registry on each use; a level of 0
            // means the stack does not have it, so no launch happens.
            class_6880<class_1887> shulkstep = user.method_37908().method_30349().method_30530(class_7924.field_41265).method_40290(ModEnchants.SHULKSTEP);
            if (stack.method_58657().method_57536(shulkstep) > 0) {
                class_1678 entity = new class_1678(world, user, null, class_2350.class_2351.field_11051);
                // Raises the projectile 0.5 above the position the constructor gave it.
                entity.method_23327(entity.method_19538().field_1352, entity.method_19538().field_1351 + 0.5, entity.method_19538().field_1350);
                user.method_37908().method_8649(entity);
                // The velocity is the user's method_60478 vector, raised by 0.5 on y and doubled
                // on x and z; for example, (0.1, 0, 0.2) becomes (0.2, 0.5, 0.4).
                entity.method_18799(user.method_60478().method_1031(0, 0.5, 0).method_18805(2, 1, 2));
                entity.field_6007 = true;
                entity.field_6037 = true;

                // The 100-tick cooldown is longer than the 12-tick delay, so each scheduled
                // teleport runs before another launch is possible.
                user.method_7357().method_7906(this, 100);

                // After a short delay, teleport the user to the bullet and remove it
                GardenOfEden.crossbowSchedules.add(new ProjectileSchedule(12, () -> {
                    // The teleport is skipped if the projectile is gone or field_6012 is still 0.
                    // Otherwise the user lands one block above the projectile, the sound plays at
                    // the user's new spot, and only then is the projectile removed.
                    if (entity.method_5805() && entity.field_6012 > 0) {
                        user.method_5859(entity.method_19538().field_1352, entity.method_19538().field_1351 + 1, entity.method_19538().field_1350);
                        user.method_37908().method_54762(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14915, class_3419.field_15248);
                        entity.method_5650(class_1297.class_5529.field_26999);
                    }
                }));
            }
        }

        return super.method_7836(world, user, hand);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        class_6880<class_1887> levitationBurst = attacker.method_37908().method_30349().method_30530(class_7924.field_41265).method_40290(ModEnchants.LEVITATION_BURST);

        if (stack.method_58657().method_57536(levitationBurst) > 0) {
            // Applied to the attacker, not the target: 20 ticks at amplifier 8.
            attacker.method_6092(new class_1293(class_1294.field_5902, 20, 8));
        }

        if (attacker instanceof class_3222 playerEntity) {
            // Only changes a cooldown that is already running, and only for class_3222 attackers:
            // with 80 ticks left after a launch, a hit sets it to 20, and with none running
            // nothing changes.
            if (playerEntity.method_7357().method_7904(this)) playerEntity.method_7357().method_7906(this, 20);
        }

        return super.method_7873(stack, target, attacker);
    }

    @Override
    public class_2960 getModel(class_811 renderMode, class_1799 stack, @Nullable class_1309 entity) {
        return MiscUtils.isGui(renderMode) ? GardenOfEden.id("shulk_mace") : GardenOfEden.id("shulk_mace_in_hand");
    }

    @Override
    public List<class_2960> getModelsToLoad() {
        return Arrays.asList(GardenOfEden.id("shulk_mace"), GardenOfEden.id("shulk_mace_in_hand"));
    }
}
