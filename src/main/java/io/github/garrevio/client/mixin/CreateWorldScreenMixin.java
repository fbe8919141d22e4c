/*
 * Swaps the create-world screen's temporary data pack folder for a persistent datapacks folder in
 * the config directory. getFolder hands out that folder, and removeFolder stops it from being
 * deleted. getSettings stores the pack repository built for pack selection, and walkSelectedPacks
 * uses that repository's selected packs to choose which files are copied into the new world.
 * walkSelectedPacks reads the repository from a static field, so getSettings must have run first.
 */
package io.github.garrevio.client.mixin;

import com.mojang.datafixers.util.Pair;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackRepository;
import net.minecraft.world.level.WorldDataConfiguration;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CreateWorldScreen.class)
public class CreateWorldScreenMixin {
	@Unique
	private static final Path path = new File(FabricLoader.getInstance().getConfigDir() + File.separator + "datapacks").toPath();
	@Unique
	private static PackRepository packRepository;
	@Shadow
	private @Nullable Path tempDataPackDir;

	// Use the shared config folder instead of a temporary data pack directory
	@Inject(at = @At("HEAD"), method = "getOrCreateTempDataPackDir", cancellable = true)
	private void getFolder(CallbackInfoReturnable<Path> cir) {
		// An already assigned directory is kept, and the original method never runs.
		if (tempDataPackDir == null) {
			tempDataPackDir = path;
		}
		cir.setReturnValue(tempDataPackDir);
	}

	// The shared folder must not be deleted
	@Inject(at = @At("HEAD"), method = "removeTempDataPackDir", cancellable = true)
	private void removeFolder(CallbackInfo ci) {
		ci.cancel();
	}

	@Inject(at = @At("RETURN"), method = "getDataPackSelectionSettings")
	private void getSettings(WorldDataConfiguration dataConfiguration, CallbackInfoReturnable<Pair<Path, PackRepository>> cir) {
		// The second element of the pair is the repository whose selection the user edits.
		packRepository = cir.getReturnValue().getSecond();
	}

	// Only copy the selected file packs from the shared folder into the new world
	@Redirect(method = "createNewWorldDirectory", at = @At(value = "INVOKE", target = "Ljava/nio/file/Files;walk(Ljava/nio/file/Path;[Ljava/nio/file/FileVisitOption;)Ljava/util/stream/Stream;"))
	private static Stream<Path> walkSelectedPacks(Path start, FileVisitOption[] options) throws IOException {
		Set<String> packIds = new HashSet<>();
		for(Pack pack: packRepository.getSelectedPacks()) {
			// Only ids starting with "file/" are kept, with the five-character prefix stripped, so
			// "file/mypack" becomes "mypack".
			if(pack.location().id().startsWith("file/")) {
				packIds.add(pack.location().id().substring(5));
			}
		}
		final String rootPath = path.toFile().getPath();
		final int len = rootPath.length();
		// Walks the shared folder, ignoring the start path and options of the original call.
		return Files.walk(path).filter(path -> {
			// Cutting the root prefix turns "config/datapacks/mypack/data" into "/mypack/data",
			// and the step below then leaves "mypack/data".
			String stringPath = path.toFile().getPath().substring(len);
			if(stringPath.startsWith(File.separator)) {
				stringPath = stringPath.substring(File.separator.length());
			}
			for(String packId: packIds) {
				// Requiring the separator stops "mypack" from also matching "mypack2". The equals
				// branch keeps the entry named exactly by the id.
				if(stringPath.startsWith(packId+File.separator)) {
					return true;
				} else if(stringPath.equals(packId)) {
					return true;
				}
			}
			return false;
		});
	}

}
