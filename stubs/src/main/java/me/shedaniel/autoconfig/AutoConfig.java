// Stand-in for Cloth Config's AutoConfig: registered configs by class, and a config screen with a toggle button per boolean field.
package me.shedaniel.autoconfig;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> factory) {
        ConfigHolder<T> holder = new ConfigHolder<>(factory.create(configClass.getAnnotation(Config.class), configClass));
        // Registering a class again replaces its holder here, unlike AutoConfig, which throws a
        // RuntimeException.
        HOLDERS.put(configClass, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        // An unregistered class gives null here, unlike AutoConfig, which throws a
        // RuntimeException.
        return (ConfigHolder<T>) HOLDERS.get(configClass);
    }

    public static <T extends ConfigData> Supplier<class_437> getConfigScreen(Class<T> configClass, class_437 parent) {
        return () -> new ConfigScreen(configClass.getAnnotation(Config.class).name(), getConfigHolder(configClass), parent);
    }

    /** Each button flips its field in the live config and shows the new value; closing saves the config and goes back to the parent. */
    private static final class ConfigScreen extends class_437 {
        private final String name;
        private final ConfigHolder<?> holder;
        private final class_437 parent;

        ConfigScreen(String name, ConfigHolder<?> holder, class_437 parent) {
            super(class_2561.method_43471("text.autoconfig." + name + ".title"));
            this.name = name;
            this.holder = holder;
            this.parent = parent;
        }

        @Override
        protected void method_25426() {
            int y = 40;
            // Only boolean fields get a control here, unlike Cloth Config's screen, which also
            // edits fields of other types.
            for (Field field : holder.getConfig().getClass().getFields()) {
                if (field.getType() != boolean.class) continue;
                method_37063(class_4185.method_46430(label(field), button -> {
                    set(field, !get(field));
                    button.setMessage(label(field));
                }).method_46433(field_22789 / 2 - 100, y).method_46432(200).method_46431());
                y += 24;
            }
        }

        private class_2561 label(Field field) {
            return class_2561.method_43471("text.autoconfig." + name + ".option." + field.getName()).method_27693(": " + get(field));
        }

        private boolean get(Field field) {
            try {
                return field.getBoolean(holder.getConfig());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private void set(Field field, boolean value) {
            try {
                field.setBoolean(holder.getConfig(), value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void method_25419() {
            // Closing always saves here, while Cloth Config's screen saves only through its save
            // button.
            holder.save();
            field_22787.method_1507(parent);
        }
    }
}
