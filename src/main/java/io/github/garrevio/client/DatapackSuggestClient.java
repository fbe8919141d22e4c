/*
 * Client entry point that makes sure a datapacks folder exists in the loader's config directory at
 * startup.
 */
package io.github.garrevio.client;

import java.io.File;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class DatapackSuggestClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        File file = new File(FabricLoader.getInstance().getConfigDir() + File.separator + "datapacks");
        // mkdirs runs only when the folder is missing, and a failure aborts client initialization.
        if (!file.exists() && !file.mkdirs()) {
            throw new RuntimeException("Cannot create file " + file.getAbsolutePath());
        }
    }
}
