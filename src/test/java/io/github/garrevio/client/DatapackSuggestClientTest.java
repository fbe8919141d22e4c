/*
 * Runs the loader's start against a temporary game dir, checking that the mod creates
 * config/datapacks, keeps existing packs on a later start, and throws a RuntimeException when the
 * folder can't be made.
 */
package io.github.garrevio.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DatapackSuggestClientTest {
    @Rule
    public TemporaryFolder gameDir = new TemporaryFolder();

    private void start() throws Exception {
        // Passes the game dir as args[0]; main derives config from it, then runs each main and
        // client entrypoint listed in fabric.mod.json.
        FabricLoader.main(new String[] {gameDir.getRoot().getPath()});
    }

    @Test
    public void startMakesTheSharedFolderAndKeepsWhatIsInIt() throws Exception {
        start();
        Path pack = gameDir.getRoot().toPath().resolve("config/datapacks/MyPack.zip");
        assertTrue(Files.isDirectory(pack.getParent()));
        Files.writeString(pack, "pack");
        // The second start must leave the pack written between starts unchanged.
        start();
        assertEquals("pack", Files.readString(pack));
    }

    @Test
    public void startFailsWhenTheSharedFolderCannotBeMade() throws Exception {
        // A plain file named config blocks creating any directory beneath it.
        gameDir.newFile("config");
        RuntimeException e = assertThrows(RuntimeException.class, this::start);
        assertTrue(e.getMessage().startsWith("Cannot create file "));
    }
}
