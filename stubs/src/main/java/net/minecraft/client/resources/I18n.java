// Stand-in for Minecraft 1.12.2's I18n: a key's line in the current language's lang file of the loaded domains, then in
// en_us's, formatted with the arguments; a key with no line comes back as it is.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class I18n {
    public static String func_135052_a(String translateKey, Object... parameters) {
        Minecraft mc = Minecraft.func_71410_x();
        String code = mc.func_135016_M().func_135041_c().func_135034_a();
        String line = find(mc, code, translateKey);
        if (line == null && !"en_us".equals(code)) {
            line = find(mc, "en_us", translateKey);
        }
        return line == null ? translateKey : String.format(line, parameters);
    }

    private static String find(Minecraft mc, String code, String key) {
        SimpleReloadableResourceManager resources = (SimpleReloadableResourceManager) mc.func_110442_L();
        for (String domain : resources.getResourceDomains()) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    resources.func_110536_a(new ResourceLocation(domain, "lang/" + code + ".lang")).func_110527_b(), StandardCharsets.UTF_8))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    if (line.startsWith(key + "=")) {
                        return line.substring(key.length() + 1);
                    }
                }
            } catch (IOException ignored) {
                // this domain has no lang file for the language
            }
        }
        return null;
    }
}
