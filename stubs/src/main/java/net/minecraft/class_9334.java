// Stand-in for Minecraft's DataComponentTypes: the vanilla components that the mod and the stand-in read.
package net.minecraft;

import java.util.List;

public class class_9334 {
    public static final class_9331<Integer> field_50071 = new class_9331<>(null, null);
    public static final class_9331<Integer> field_50072 = new class_9331<>(null, null);
    public static final class_9331<class_9285> field_49636 = new class_9331<>(null, null);
    public static final class_9331<class_9304> field_49633 = new class_9331<>(null, null);
    public static final class_9331<List<class_1799>> field_49282 = new class_9331<>(null, null);
}
