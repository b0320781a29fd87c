// Stand-in for Minecraft's ComponentType: a key for a data component value; each is its own key (nothing here encodes components).
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_9331<T> {
    public class_9331(Codec<T> codec, class_9139<? super class_9129, T> packetCodec) {
    }
}
