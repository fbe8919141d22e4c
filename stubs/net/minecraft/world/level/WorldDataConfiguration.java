// Stand-in for Minecraft's WorldDataConfiguration: only the type that CreateWorldScreenMixin names.
package net.minecraft.world.level;

public final class WorldDataConfiguration {
}
