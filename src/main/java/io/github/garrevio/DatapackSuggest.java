package io.github.garrevio;

import net.fabricmc.api.ModInitializer;

public class DatapackSuggest implements ModInitializer {
    /**
     * Nothing is set up on the common side; all work is client-only.
     */
    public static final String MOD_ID = "datapacksuggest";
    @Override
    public void onInitialize() {

    }
}
