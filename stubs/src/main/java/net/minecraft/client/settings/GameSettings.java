// Stand-in for Minecraft 1.12.2's GameSettings: the options that the mod reads, at the game's defaults.
package net.minecraft.client.settings;

public class GameSettings {
    public boolean field_85185_A;
    public int field_74320_O;
    public int field_74335_Z;
}
