// Stand-in for Minecraft 1.12.2's WorldProvider: which dimension a world is.
package net.minecraft.world;

public class WorldProvider {
    public DimensionType dimensionType = DimensionType.OVERWORLD;

    public DimensionType func_186058_p() {
        return dimensionType;
    }
}
