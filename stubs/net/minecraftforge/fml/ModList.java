// Stand-in for Forge's list of loaded mods.
package net.minecraftforge.fml;

import java.util.List;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private Set<String> loaded = Set.of();

    public static ModList get() {
        return INSTANCE;
    }

    /**
     * Forge's ModList has no such setter.
     */
    public void setLoaded(String... modIds) {
        loaded = Set.copyOf(List.of(modIds));
    }

    public boolean isLoaded(String modId) {
        return loaded.contains(modId);
    }
}
