// Stand-in for Minecraft's create-world screen: only the class that CreateWorldScreenMixin targets.
package net.minecraft.client.gui.screens.worldselection;

public class CreateWorldScreen {
}
