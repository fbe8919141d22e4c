// Stand-in for Fabric Loader's ModInitializer: the entrypoint the loader calls on every side.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
