// Stand-in for Minecraft's Pack: a data pack, told by its location.
package net.minecraft.server.packs.repository;

import net.minecraft.server.packs.PackLocationInfo;

public abstract class Pack {
    public abstract PackLocationInfo location();
}
