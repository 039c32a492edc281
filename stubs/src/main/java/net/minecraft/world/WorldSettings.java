// Stand-in for Minecraft 1.12.2's WorldSettings: the settings of a new world; the saves that the mod opens pass none.
package net.minecraft.world;

public class WorldSettings {
}
