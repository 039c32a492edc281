// Stand-in for Minecraft 1.12.2's SaveFormatOld: the saves folder, each save a folder with a gzipped NBT level.dat.
package net.minecraft.world.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.AnvilConverterException;
import net.minecraft.nbt.CompressedStreamTools;

public class SaveFormatOld implements ISaveFormat {
    private final File savesDirectory;

    public SaveFormatOld(File savesDirectoryIn) {
        this.savesDirectory = savesDirectoryIn;
    }

    @Override
    public List<WorldSummary> func_75799_b() throws AnvilConverterException {
        if (savesDirectory.exists() && !savesDirectory.isDirectory()) {
            throw new AnvilConverterException("Unable to read or access folder where game worlds are saved!");
        }
        List<WorldSummary> list = new ArrayList<>();
        File[] folders = savesDirectory.listFiles(File::isDirectory);
        for (File folder : folders == null ? new File[0] : folders) {
            WorldInfo info = getWorldInfo(folder.getName());
            if (info != null) {
                list.add(new WorldSummary(info, folder.getName()));
            }
        }
        Collections.sort(list);
        return list;
    }

    /**
     * Reads only level.dat, while Minecraft falls back to level.dat_old when level.dat fails.
     */
    @Nullable
    private WorldInfo getWorldInfo(String saveName) {
        try {
            return new WorldInfo(CompressedStreamTools.func_74796_a(new FileInputStream(func_186352_b(saveName, "level.dat"))).func_74775_l("Data"));
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void func_75800_d() {
    }

    @Override
    public boolean func_75802_e(String saveName) {
        // Deletes in one pass and gives false for a save folder that does not exist, while
        // Minecraft returns true there and retries a failed delete.
        return delete(new File(savesDirectory, saveName));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        for (File child : children == null ? new File[0] : children) {
            delete(child);
        }
        return file.delete();
    }

    @Override
    public boolean func_90033_f(String saveName) {
        return getWorldInfo(saveName) != null;
    }

    @Override
    public File func_186352_b(String saveName, String filePath) {
        return new File(new File(savesDirectory, saveName), filePath);
    }

    /**
     * Ignores storePlayerdata and creates no folders or lock file, as Minecraft's save handler
     * does.
     */
    @Override
    public ISaveHandler func_75804_a(String saveName, boolean storePlayerdata) {
        return new ISaveHandler() {
            @Override
            public WorldInfo func_75757_d() {
                return getWorldInfo(saveName);
            }

            // Does nothing, unlike Minecraft's save handler, which throws when another session
            // holds the save's lock.
            @Override
            public void func_75759_a() {
            }
        };
    }
}
