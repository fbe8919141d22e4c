// Stand-in for Minecraft's PackLocationInfo: where a pack comes from, by id (e.g. "file/MyPack.zip").
package net.minecraft.server.packs;

public record PackLocationInfo(String id) {
}
