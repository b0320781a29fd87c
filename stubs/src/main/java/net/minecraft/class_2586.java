// Stand-in for Minecraft's BlockEntity: position, state, world and NBT save and load.
package net.minecraft;

public class class_2586 {
    private final class_2591<?> type;
    private final class_2338 pos;
    private class_2680 cachedState;
    protected class_1937 world;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        // The position is stored as given, where Minecraft's BlockEntity stores pos.toImmutable().
        this.pos = pos;
        this.cachedState = state;
    }

    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
    }

    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
    }

    public final class_2487 method_38244(class_7225.class_7874 registryLookup) {
        class_2487 nbt = new class_2487();
        method_11007(nbt, registryLookup);
        return nbt;
    }

    public final void method_58690(class_2487 nbt, class_7225.class_7874 registryLookup) {
        method_11014(nbt, registryLookup);
    }

    public void method_5431() {
        // The stand-in saves no block entities, so there is nothing to mark.
    }

    public class_2591<?> method_11017() {
        return type;
    }

    public class_2338 method_11016() {
        return pos;
    }

    public void method_31662(class_2680 state) {
        this.cachedState = state;
    }

    public void method_31664(class_1937 world) {
        this.world = world;
    }
}
