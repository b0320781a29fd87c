// Stand-in for acornlib: registers a mod's data component types under its namespace.
package net.acoyt.acornlib.api.registrants;

import com.mojang.serialization.Codec;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9331;

public class ComponentTypeRegistrant {
    private final String modId;

    public ComponentTypeRegistrant(String modId) {
        this.modId = modId;
    }

    public <T> class_9331<T> register(String name, Codec<T> codec, class_9139<? super class_9129, T> packetCodec) {
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(modId, name), new class_9331<>(codec, packetCodec));
    }
}
