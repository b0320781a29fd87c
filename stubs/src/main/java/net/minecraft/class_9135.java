// Stand-in for Minecraft's PacketCodecs.
package net.minecraft;

public class class_9135 {
    public static final class_9139<class_9129, Boolean> field_48547 = new class_9139<>() {
        @Override
        public Boolean decode(class_9129 buf) {
            return buf.readBoolean();
        }

        @Override
        public void encode(class_9129 buf, Boolean value) {
            buf.writeBoolean(value);
        }
    };
}
