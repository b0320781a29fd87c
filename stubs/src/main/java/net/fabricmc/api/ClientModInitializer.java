// Stand-in for Fabric Loader: the client entrypoint, run under the key "client".
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
