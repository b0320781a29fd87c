/*
 * Defines the idol block, which carries a boolean POWERED state property and owns an
 * IdolBlockEntity that it drives every tick. The constructor sets POWERED to false in the default
 * state, which relies on method_9515 having registered that property. The ticker from method_31645
 * finds the entity at the position, calls its tick only while the world's check on that position
 * passes, and writes POWERED to match the result of that check.
 */
package org.telravia.gardenofeden.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.telravia.gardenofeden.block.entities.IdolBlockEntity;
import org.jetbrains.annotations.Nullable;

public class IdolBlock extends class_2237 {
    /**
     * The codec is built from the settings constructor, so decoding always goes through the same
     * default-state setup.
     */
    private static final MapCodec<IdolBlock> CODEC = IdolBlock.method_54094(IdolBlock::new);
    public static final class_2746 POWERED = class_2741.field_12484;

    public IdolBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9564().method_11657(POWERED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(POWERED);
    }

    @Override
    public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new IdolBlockEntity(pos, state);
    }
    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 iWorld, class_2680 iState, class_2591<T> type) {

        return (world, pos, state, blockEntity) -> {
            // The entity is read again from iWorld at pos; if it is not an IdolBlockEntity, the
            // lambda does nothing and POWERED keeps its current value.
            class_2586 existingEntity = iWorld.method_8321(pos);

            if (existingEntity instanceof IdolBlockEntity entity) {
                if (world.method_49803(pos)) {
                    entity.tick(world, pos, state, entity);
                    // POWERED is set after tick runs, so it is true on every tick where the entity
                    // was advanced.
                    world.method_8501(pos, state.method_11657(POWERED, true));
                } else {
                    world.method_8501(pos, state.method_11657(POWERED, false));
                }
            }
        };
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    /**
     * Returns true whatever arguments it is given.
     */
    public static boolean isEmissive(class_1922 world, class_2338 pos, class_2680 state) {
        return true;
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }
}
