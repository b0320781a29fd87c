// Stand-in for Minecraft's ItemStack: an item, a count, its component changes and the entity holding it.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> changes = new HashMap<>();
    private class_1297 holder;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || item == class_1802.field_8162 || count <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public int method_7947() {
        return count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        if (changes.containsKey(type)) return (T) changes.get(type);
        // Here an empty stack, zero count included, gives null for its item's own components,
        // while Minecraft's stack still reads them.
        return method_7960() ? null : (T) item.components.get(type);
    }

    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        T value = method_57824(type);
        return value != null ? value : fallback;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        T previous = (T) method_57824(type);
        changes.put(type, value);
        return previous;
    }

    public class_9304 method_58657() {
        return method_57825(class_9334.field_49633, class_9304.field_49385);
    }

    public void method_7978(class_6880<class_1887> enchantment, int level) {
        method_57379(class_9334.field_49633, method_58657().with(enchantment, level));
    }

    public class_1297 method_27319() {
        return holder;
    }

    public void method_27320(class_1297 holder) {
        this.holder = holder;
    }

    /**
     * Always the item's name here, while Minecraft's stack gives its custom name component first
     * when one is set.
     */
    public class_2561 method_7964() {
        return method_7909().method_7864(this);
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.changes.putAll(changes);
        return copy;
    }

    /** Same item, count and component changes: what a client copy compares to decide whether to take a new copy. */
    public boolean sameContents(class_1799 other) {
        return method_7909() == other.method_7909() && count == other.count && changes.equals(other.changes);
    }

    @Override
    public String toString() {
        return count + " " + method_7909();
    }
}
