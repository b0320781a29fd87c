// Stand-in for Minecraft's StringIdentifiable and its EnumCodec, which reads an enum by its string.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.function.Supplier;

public interface class_3542 {
    String method_15434();

    static <E extends Enum<E> & class_3542> class_7292<E> method_28140(Supplier<E[]> values) {
        return new class_7292<>(values);
    }

    class class_7292<E extends Enum<E> & class_3542> implements Codec<E> {
        private final Supplier<E[]> values;

        class_7292(Supplier<E[]> values) {
            this.values = values;
        }

        /**
         * Reads names only, unlike Minecraft's codec, which also accepts an ordinal in compressed
         * formats.
         */
        @Override
        public <T> DataResult<E> parse(DynamicOps<T> ops, T input) {
            DataResult<String> name = ops.getStringValue(input);
            if (name.isError()) return DataResult.error(() -> "Not a string");
            for (E value : values.get()) if (value.method_15434().equals(name.getOrThrow())) return DataResult.success(value);
            return DataResult.error(() -> "Unknown element name:" + name.getOrThrow());
        }

    }
}
