// Stand-in for Minecraft 1.12.2's ISaveFormat.
package net.minecraft.world.storage;

import java.io.File;
import java.util.List;

import net.minecraft.client.AnvilConverterException;

public interface ISaveFormat {
    List<WorldSummary> func_75799_b() throws AnvilConverterException;

    void func_75800_d();

    boolean func_75802_e(String saveName);

    boolean func_90033_f(String saveName);

    File func_186352_b(String saveName, String filePath);

    ISaveHandler func_75804_a(String saveName, boolean storePlayerdata);
}
