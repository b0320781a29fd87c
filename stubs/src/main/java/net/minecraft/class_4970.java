// Stand-in for Minecraft's AbstractBlock and its Settings.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    protected abstract MapCodec<? extends class_4970> method_53969();

    /** A codec whose decode makes the block from default settings, as nothing reads block settings from data here. */
    public static <B extends class_4970> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return MapCodec.unit(() -> factory.apply(new class_2251()));
    }

    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    public int luminance(class_2680 state) {
        return settings.luminance.applyAsInt(state);
    }

    public boolean emitsRedstonePower() {
        return settings.redstoneSource;
    }

    public static class class_2251 {
        ToIntFunction<class_2680> luminance = state -> 0;
        class_2498 sounds = class_2498.field_11544;
        class_4973 emissive = (state, world, pos) -> false;
        boolean redstoneSource;
        boolean solid = true;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public static class_2251 method_9630(class_4970 block) {
            class_2251 copy = new class_2251();
            copy.luminance = block.settings.luminance;
            copy.sounds = block.settings.sounds;
            copy.emissive = block.settings.emissive;
            copy.redstoneSource = block.settings.redstoneSource;
            copy.solid = block.settings.solid;
            return copy;
        }

        public class_2251 method_9626(class_2498 sounds) {
            this.sounds = sounds;
            return this;
        }

        public class_2251 method_26249(class_4973 emissive) {
            this.emissive = emissive;
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }

        public class_2251 redstoneSource() {
            this.redstoneSource = true;
            return this;
        }

        /**
         * This stub only clears solid; vanilla's noCollision clears collidable and opaque.
         */
        public class_2251 method_9634() {
            this.solid = false;
            return this;
        }
    }

    public interface class_4973 {
        boolean test(class_2680 state, class_1922 world, class_2338 pos);
    }
}
