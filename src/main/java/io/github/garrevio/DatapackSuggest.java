/*
 * Mod entry point that declares the mod identifier and does no common-side setup.
 */
package io.github.garrevio;

import net.fabricmc.api.ModInitializer;

public class DatapackSuggest implements ModInitializer {
    public static final String MOD_ID = "datapacksuggest";
    @Override
    public void onInitialize() {

    }
}
