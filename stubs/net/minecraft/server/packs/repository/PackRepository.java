// Stand-in for Minecraft's PackRepository: the data packs the player has selected.
package net.minecraft.server.packs.repository;

import java.util.Collection;

public abstract class PackRepository {
    public abstract Collection<Pack> getSelectedPacks();
}
