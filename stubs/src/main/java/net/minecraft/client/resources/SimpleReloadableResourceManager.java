// Stand-in for Minecraft 1.12.2's SimpleReloadableResourceManager: resources are read from assets/<domain>/<path> on the
// classpath, for the minecraft domain and those of the loaded mods.
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class SimpleReloadableResourceManager implements IResourceManager {
    private final Set<String> domains = new LinkedHashSet<>();

    public SimpleReloadableResourceManager() {
        domains.add("minecraft");
    }

    /** A loaded mod's resources join the game's. */
    public void addDomain(String domain) {
        domains.add(domain);
    }

    public Set<String> getResourceDomains() {
        return domains;
    }

    @Override
    public IResource func_110536_a(ResourceLocation location) throws FileNotFoundException {
        // Reads any namespace, even one not added; the game throws there.
        InputStream stream = getClass().getClassLoader().getResourceAsStream("assets/" + location.getNamespace() + "/" + location.getPath());
        if (stream == null) {
            throw new FileNotFoundException(location.toString());
        }
        return () -> stream;
    }
}
