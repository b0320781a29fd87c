/*
 * Holds keys for five enchantments and runs the binding shot fired with the VIRTUE item.
 * fireBindingShot spawns a RiftBeamEntity, marks the shooter chained, and casts two rays 100
 * blocks ahead: one for a living target and one for dropped items. An item hit from a rift-powered
 * player converts the item, and a ray ending near the world's rift bangs it or refuses. The
 * target's effects are queued in GardenOfEden.crossbowSchedules, and both queued tasks clear the
 * shooter's chain when they run.
 */
package org.telravia.gardenofeden.registry;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3966;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

import org.telravia.gardenofeden.GardenOfEden;
import org.telravia.gardenofeden.components.entity.RynComponent;
import org.telravia.gardenofeden.components.entity.WardCrestComponent;
import org.telravia.gardenofeden.components.entity.chains.ChainedComponent;
import org.telravia.gardenofeden.components.entity.chains.LassoPlayerComponent;
import org.telravia.gardenofeden.components.world.RiftConfigComponent;
import org.telravia.gardenofeden.components.world.WorldComponent;
import org.telravia.gardenofeden.entities.RiftBeamEntity;
import org.telravia.gardenofeden.util.ProjectileSchedule;

/**
 * Class containing references to the custom {@link class_1887} keys
 */
public class ModEnchants {
    /**
     * Keys only; the enchantment entries are resolved at use time through the world's registry, as
     * the Lasso and Rappel checks below do.
     */
    public static final class_5321<class_1887> LASSO = of("lasso");
    public static final class_5321<class_1887> RAPPEL = of("rappel");
    public static final class_5321<class_1887> LEVITATION_BURST = of("levitation_burst");
    public static final class_5321<class_1887> SHULKSTEP = of("shulkstep");
    public static final class_5321<class_1887> PALISADE = of("palisade");

    /**
     * @param name name of the resource key
     * @return resource key at gardenofeden:[name]
     */
    private static class_5321<class_1887> of(String name) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("gardenofeden", name));
    }

    /**
     * itemStack is the weapon whose Lasso and Rappel levels are read. The shooter gets chainTime
     * 120 and chained true, synced at once, and these stay until the queued task resets them to 0
     * and false.
     */
    public static void fireBindingShot(class_1309 user, class_1937 world, class_1799 itemStack) {
        ChainedComponent userChain = ChainedComponent.KEY.get(user);

        RiftBeamEntity riftBeamEntity = ModEntities.RIFT_BEAM.method_5883(user.method_37908());
        // The beam starts at the shooter's method_33571 point and copies its method_36454 and
        // method_36455 angles before velocity 8 is applied.
        riftBeamEntity.method_23327(user.method_33571().field_1352, user.method_33571().field_1351, user.method_33571().field_1350);
        riftBeamEntity.method_36456(user.method_36454());
        riftBeamEntity.method_36457(user.method_36455());

        riftBeamEntity.setVelocity(user, user.method_36455(), user.method_36454(), 0, 8f);
        user.method_37908().method_8649(riftBeamEntity);

        userChain.chainTime = 120;
        userChain.chained = true;
        userChain.sync();

        user.field_6008 = 5;

        user.method_37908().method_8396(null, user.method_24515(), ModSounds.chain_beam_fire, class_3419.field_15248, 1, 1);

        // The ray starts at the shooter's x and z with the y of method_33571 and ends 100 blocks
        // along method_5828(0).
        class_243 rayStart = new class_243(user.method_23317(), user.method_33571().method_10214(), user.method_23321());
        class_243 rayEnd = rayStart.method_1019(user.method_5828(0F).method_1021(100.0D));
        // The box is widened by 2 on each side. The filter drops entities where method_7325 is
        // true, entities that are not class_1309, and entities already chained, so a chained
        // entity cannot be hit again while its flag is set.
        class_3966 entityHitResult = class_1675.method_37226(user.method_37908(), user, rayStart, rayEnd, new class_238(rayStart, rayEnd).method_1014(2d), entity -> !entity.method_7325() && entity instanceof class_1309 && !ChainedComponent.KEY.get(entity).chained, 1f);

        // Uses the unwidened box and accepts only class_1542 entities.
        class_3966 itemHitResult = class_1675.method_18077(user.method_37908(), user, rayStart, rayEnd, new class_238(rayStart, rayEnd), entity -> entity instanceof class_1542);

        // Convert items hit by a rift-powered beam
        if (itemHitResult != null && user instanceof class_1657 player && ChainedComponent.KEY.get(player).riftPowered) {
            class_1542 item = (class_1542) itemHitResult.method_17782();

            // The loop runs once per item in the stack, so a stack of 3 spawns 3 crests at the
            // item's position, each with its own sound and particle.
            if (item.method_6983().method_7909() == class_1802.field_8288) {
                for (int i = 0; i < item.method_6983().method_7947(); i++) {
                    class_1542 crest = new class_1542(world, item.method_23317(), item.method_23318(), item.method_23321(), new class_1799(ModItems.WARDING_CREST));
                    world.method_8649(crest);
                    item.method_31472();

                    world.method_8396(null, crest.method_24515(), class_3417.field_14931, class_3419.field_15251, 1f, 1f);
                    world.method_8406(class_2398.field_11220, crest.method_23317(), crest.method_23318(), crest.method_23321(), 0, 0, 0);
                }
            }
            // Checked separately from the crest branch; a field_23256 stack becomes one IDOL_ITEM
            // whatever its count.
            if (item.method_6983().method_31574(class_1802.field_23256)) {
                class_1542 idol = new class_1542(world, item.method_23317(), item.method_23318(), item.method_23321(), new class_1799(ModItems.IDOL_ITEM));
                world.method_8649(idol);
                item.method_31472();

                world.method_8396(null, idol.method_24515(), class_3417.field_14896.comp_349(), class_3419.field_15251, 1f, 1f);
            }
        }

        // The distance is measured from the ray's end point, not from the shooter. Below 250, the
        // rift is banged if RiftConfigComponent allows it; otherwise a server player shooter gets
        // a red message and a sound, and nothing else happens.
        if (rayEnd.method_1022(WorldComponent.KEY.get(world).riftPos) < 250d) {
            if (RiftConfigComponent.KEY.get(world).isRiftBanging()) {
                GardenOfEden.bangRift(world);
            } else {
                if (user instanceof class_1657 player && player instanceof class_3222 serverPlayer) {
                    serverPlayer.method_43496(class_2561.method_43470("Rift Banging is disabled.").method_27692(class_124.field_1079));
                    serverPlayer.method_17356(class_3417.field_14542, class_3419.field_15250, 1f, 1f);
                }
            }
        }

        // Only an entity hit leads to the target effects; a null result takes the fixed-delay
        // branch.
        if (entityHitResult != null && entityHitResult.method_17783().equals(class_239.class_240.field_1331)) {
            class_1309 targetEntity = (class_1309) entityHitResult.method_17782();

            // The delay is distance / 7, rounded. A target 35 blocks away resolves after 5, one
            // under 3.5 blocks away on the next tick.
            GardenOfEden.crossbowSchedules.add(new ProjectileSchedule((int) Math.round(entityHitResult.method_17782().method_5739(user) / 7d), () -> {
                if (user instanceof class_1657 pe)
                    pe.method_17356(class_3417.field_15224, class_3419.field_15250, 0.65f, 1.0f);
                user.method_37908().method_8396(null, user.method_24515(), class_3417.field_23117.comp_349(), class_3419.field_15250, 1f, 1f);

                // The shooter's chain is cleared before the target check, so it ends even when the
                // target is protected.
                userChain.chainTime = 0;
                userChain.chained = false;
                userChain.sync();

                // A player target whose RynComponent fist is active skips everything below: no
                // damage, no chain, no Lasso and no Rappel.
                if (!(targetEntity instanceof class_1657 targetP && RynComponent.KEY.get(targetP).isFistActive())) {
                    // The shooter is recorded on the target before the 1-point hit from the
                    // target's own damage sources, and field_6008 is then set to 0.
                    targetEntity.method_6015(user);

                    // Damage
                    targetEntity.method_5643(targetEntity.method_48923().method_48809(), 1f);
                    targetEntity.field_6008 = 0;

                    // Ward Break
                    if (targetEntity instanceof class_1657 targetP) {
                        WardCrestComponent crest = WardCrestComponent.KEY.get(targetP);
                        // A crest duration of 0 or less gives chainTime 600. Otherwise the crest
                        // takes the hit and loses 6000, so 8000 becomes 2000, and a second shot
                        // passes -4000.
                        if (crest.getDuration() <= 0) {
                            ChainedComponent.KEY.get(targetEntity).chainTime = 600;
                        } else {
                            crest.setDuration(crest.getDuration() - 6000);
                        }
                    } else {
                        // Entities that are not players have no crest check and always get
                        // chainTime 600 here.
                        ChainedComponent.KEY.get(targetEntity).chainTime = 600;
                    }

                    // Lasso
                    class_6880<class_1887> lasso = world.method_30349().method_30530(class_7924.field_41265).method_40290(LASSO);
                    // Any Lasso level above 0 on the weapon stack counts; the level itself does
                    // not change the values.
                    if (itemStack.method_58657().method_57536(lasso) > 0) {
                        // Overrides the 600 set above with values tied to the shooter's
                        // method_6048: at 20, chainTime becomes 340 and lassoTime 220.
                        ChainedComponent.KEY.get(targetEntity).chainTime = 320 + user.method_6048();
                        LassoPlayerComponent.KEY.get(targetEntity).lassoTime = 200 + user.method_6048();
                        LassoPlayerComponent.KEY.get(targetEntity).lassoer = user;
                    }

                    // Rappel
                    class_6880<class_1887> rappel = world.method_30349().method_30530(class_7924.field_41265).method_40290(RAPPEL);
                    // Rappel reverses the link: the shooter is lassoed to the target for 60 with
                    // isRappel set, and its chainTime, cleared a moment earlier in this task,
                    // becomes 60.
                    if (itemStack.method_58657().method_57536(rappel) > 0) {
                        userChain.chainTime = 60;
                        LassoPlayerComponent.KEY.get(user).lassoTime = 60;
                        LassoPlayerComponent.KEY.get(user).lassoer = targetEntity;
                        LassoPlayerComponent.KEY.get(user).isRappel = true;
                    }
                }
            }));
        } else {
            // A miss resolves after a fixed delay of 10, plays a different sound to the player and
            // only clears the shooter's chain.
            GardenOfEden.crossbowSchedules.add(new ProjectileSchedule(10, () -> {
                if (user instanceof class_1657 pe)
                    pe.method_17356(class_3417.field_15008, class_3419.field_15250, 0.65f, 1.0f);
                user.method_37908().method_8396(null, user.method_24515(), class_3417.field_23117.comp_349(), class_3419.field_15250, 1, 1);

                userChain.chainTime = 0;
                userChain.chained = false;
                userChain.sync();
            }));
        }

        // Applies after hits and misses alike, but only to player shooters.
        if (user instanceof class_1657 player)
            player.method_7357().method_7906(ModItems.VIRTUE, 180);
    }
}
