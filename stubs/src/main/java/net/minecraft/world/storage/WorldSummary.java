// Stand-in for Minecraft 1.12.2's WorldSummary: one save in the list, newest first. A save from another data version
// than this game's (1343, 1.12.2) is marked; one from a newer version asks before it opens.
package net.minecraft.world.storage;

import net.minecraft.world.GameType;

public class WorldSummary implements Comparable<WorldSummary> {
    private static final int GAME_VERSION_ID = 1343;
    private final WorldInfo info;
    private final String fileName;

    public WorldSummary(WorldInfo info, String fileNameIn) {
        this.info = info;
        this.fileName = fileNameIn;
    }

    public String func_75786_a() {
        return fileName;
    }

    public String func_75788_b() {
        return info.getWorldName();
    }

    public long func_75784_e() {
        return info.getLastTimePlayed();
    }

    public GameType func_75790_f() {
        return info.getGameType();
    }

    public String func_186357_i() {
        return info.getVersionName();
    }

    public boolean func_186355_l() {
        return info.getVersionId() != GAME_VERSION_ID;
    }

    public boolean func_186356_m() {
        return info.getVersionId() > GAME_VERSION_ID;
    }

    @Override
    public int compareTo(WorldSummary other) {
        return func_75784_e() != other.func_75784_e() ? Long.compare(other.func_75784_e(), func_75784_e()) : fileName.compareTo(other.fileName);
    }
}
