// Stand-in for Minecraft 1.12.2's WorldInfo: what level.dat's Data says of a world.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.GameType;

public class WorldInfo {
    private final String levelName;
    private final long lastTimePlayed;
    private final GameType gameType;
    private final int versionId;
    private final String versionName;

    /**
     * Reads only these five tags; the game's WorldInfo loads the rest of Data too, such as spawn,
     * time and rules.
     */
    public WorldInfo(NBTTagCompound data) {
        NBTTagCompound version = data.func_74775_l("Version");
        this.levelName = data.getString("LevelName");
        this.lastTimePlayed = data.getLong("LastPlayed");
        this.gameType = GameType.getByID(data.getInteger("GameType"));
        this.versionId = version.getInteger("Id");
        this.versionName = version.getString("Name");
    }

    public String getWorldName() {
        return levelName;
    }

    public long getLastTimePlayed() {
        return lastTimePlayed;
    }

    public GameType getGameType() {
        return gameType;
    }

    public int getVersionId() {
        return versionId;
    }

    public String getVersionName() {
        return versionName;
    }
}
