// Stand-in for Fabric Loader: the common entrypoint, run under the key "main".
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
