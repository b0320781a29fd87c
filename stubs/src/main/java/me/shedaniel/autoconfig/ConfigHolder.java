// Stand-in for Cloth Config's AutoConfig: a registered config object, loaded and saved through its serializer.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public final class ConfigHolder<T extends ConfigData> {
    private final ConfigSerializer<T> serializer;
    private T config;

    /** Loads the config (the defaults when there is no file) and saves it at once. */
    ConfigHolder(ConfigSerializer<T> serializer) {
        this.serializer = serializer;
        config = serializer.deserialize();
        save();
    }

    public T getConfig() {
        return config;
    }

    public void save() {
        serializer.serialize(config);
    }
}
