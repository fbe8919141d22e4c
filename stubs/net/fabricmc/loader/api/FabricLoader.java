// Stand-in for Fabric Loader: the config dir of a game dir, and a main that does the loader's part
// at start: it calls each "main", then each "client" entrypoint that fabric.mod.json names.
package net.fabricmc.loader.api;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public interface FabricLoader {
    Path getConfigDir();

    static FabricLoader getInstance() {
        return Started.instance;
    }

    // args[0] is the game dir.
    static void main(String[] args) throws Exception {
        Path configDir = Path.of(args[0]).resolve("config");
        Started.instance = () -> configDir;
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(FabricLoader.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = new JsonParser().parse(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    final class Started {
        private static FabricLoader instance;
    }
}
