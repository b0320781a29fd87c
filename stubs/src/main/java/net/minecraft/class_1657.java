// Stand-in for Minecraft's PlayerEntity: profile, cooldowns, attacks, messages, carried stacks and screen shake.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import com.nitron.nitrogen.util.interfaces.ScreenShaker;

import net.acoyt.acornlib.api.item.CustomHitParticleItem;
import net.acoyt.acornlib.api.item.CustomHitSoundItem;
import net.acoyt.acornlib.api.item.CustomKillSourceItem;
import net.acoyt.acornlib.api.item.ShieldBreaker;
import net.acoyt.acornlib.api.item.SprintUsableItem;

public abstract class class_1657 extends class_1309 implements ScreenShaker {
    private final GameProfile gameProfile;
    private final class_1796 itemCooldownManager = new class_1796();
    public boolean creative;
    public float exhaustion;
    public float screenShakeIntensity;
    public int screenShakeTicks;

    public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile gameProfile) {
        super(class_1299.field_6097, world);
        this.gameProfile = gameProfile;
        this.uuid = gameProfile.getId();
        method_24203(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        method_24830(true);
        method_36456(yaw);
    }

    public static class_5132.class_5133 method_26956() {
        return method_26827().method_26868(class_5134.field_23721, 1.0).method_26868(class_5134.field_23719, 0.1).method_26867(class_5134.field_23723);
    }

    public GameProfile method_7334() {
        return gameProfile;
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(gameProfile.getName());
    }

    @Override
    public String method_5820() {
        return gameProfile.getName();
    }

    @Override
    public float method_5751() {
        return 1.62f;
    }

    @Override
    public class_3419 method_5634() {
        return class_3419.field_15248;
    }

    public boolean method_7337() {
        return creative;
    }

    public class_1796 method_7357() {
        return itemCooldownManager;
    }

    /**
     * Always 1 here, where Minecraft works the speed out from the held tool, enchantments and
     * effects.
     */
    public float method_7351(class_2680 state) {
        return 1.0f;
    }

    /**
     * Does nothing here, whereas in Minecraft the message reaches the player's chat or action bar.
     */
    public void method_7353(class_2561 message, boolean overlay) {
    }

    /**
     * Plays nothing here, unlike Minecraft.
     */
    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public boolean method_6039() {
        return method_6115() && method_6030().method_7909() instanceof class_1819;
    }

    /** Like the game's player attack: attack damage attribute, the item's hit hooks, and postHit when the hit lands. */
    public void method_7324(class_1297 target) {
        class_1799 stack = method_6047();
        class_1792 item = stack.method_7909();
        // A blocking target takes nothing whatever the angle, while Minecraft's shield only stops
        // hits from the front.
        if (target instanceof class_1657 blocker && blocker.method_6039()) {
            if (item instanceof ShieldBreaker breaker) {
                blocker.method_7357().method_7906(blocker.method_6030().method_7909(), breaker.getShieldCooldown(stack));
                blocker.method_6075();
            }
            return;
        }
        // Full attribute damage every time, with no cooldown scaling, critical hits, sweeping or
        // knockback as in Minecraft.
        float damage = (float) method_45325(class_5134.field_23721);
        class_1282 source = method_48923().method_48802(this);
        if (target instanceof class_1309 living && damage >= living.method_6032() && item instanceof CustomKillSourceItem killSource) {
            source = killSource.getKillSource(living, this, damage);
        }
        if (item instanceof CustomHitSoundItem hitSound) hitSound.playHitSound(this, target);
        if (target.method_5643(source, damage)) {
            if (item instanceof CustomHitParticleItem particles) particles.spawnHitParticles(this, target);
            if (target instanceof class_1309 living) item.method_7873(stack, living, this);
        }
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        return super.method_5643(source, amount);
    }

    @Override
    public void method_6074(class_1282 source, float amount) {
        // Minecraft first reduces the damage by armor and absorption, while here health drops by
        // the whole amount.
        exhaustion += source.method_48792().comp_349().exhaustion();
        method_6033(method_6032() - amount);
    }

    @Override
    public void addScreenShake(float intensity, int duration) {
        screenShakeIntensity = intensity;
        screenShakeTicks = duration;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        itemCooldownManager.method_7903();
        if (screenShakeTicks > 0) screenShakeTicks--;
        class_1304[] slots = class_1304.values();
        for (int i = 0; i < slots.length; i++) {
            class_1799 stack = method_6118(slots[i]);
            if (stack.method_7960()) continue;
            stack.method_7909().method_7888(stack, method_37908(), this, i, slots[i] == class_1304.field_6173);
        }
    }

    @Override
    public void method_6007() {
        if (method_6115() && !(method_6030().method_7909() instanceof SprintUsableItem)) method_5728(false);
        super.method_6007();
    }

    @Override
    public void copyFromServer(class_1297 server, boolean withPosition) {
        super.copyFromServer(server, withPosition);
        class_1657 player = (class_1657) server;
        creative = player.creative;
        screenShakeIntensity = player.screenShakeIntensity;
        screenShakeTicks = player.screenShakeTicks;
    }
}
