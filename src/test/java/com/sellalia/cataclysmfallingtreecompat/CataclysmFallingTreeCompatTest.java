/*
 * Each test simulates Forge finishing loading: it picks the loaded mod ids, then posts
 * FMLLoadCompleteEvent on the shared mod bus, and the compat mod reacts to that event. The
 * FallingTree tool configuration is one shared object across tests, so each test replaces its
 * allowed list before posting.
 */
package com.sellalia.cataclysmfallingtreecompat;

import static org.junit.jupiter.api.Assertions.*;

import fr.rakambda.fallingtree.common.FallingTreeCommon;
import fr.rakambda.fallingtree.forge.FallingTree;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CataclysmFallingTreeCompatTest {
    /**
     * This points at the singleton's tools, so changes made in one test persist into the next.
     */
    private final FallingTreeCommon.ToolsProxy tools = FallingTree.getMod().getProxyConfiguration().getTools();

    @BeforeAll
    static void createMod() {
        // The mod is built once per class because the stub bus keeps every listener it is given,
        // so each post below reaches whatever this constructor registers.
        new CataclysmFallingTreeCompat();
    }

    private static void post(String... loadedMods) {
        ModList.get().setLoaded(loadedMods);
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLLoadCompleteEvent());
    }

    @Test
    void addsShredderOnceAndRebuildsCache() {
        tools.delegate.allowed = new ArrayList<>(List.of("minecraft:iron_axe"));
        // This builds the cache before the event, so the check at the end shows that the cache was
        // rebuilt rather than built for the first time.
        tools.getAllowedItems(FallingTree.getMod());
        post("fallingtree");
        // The second post proves the shredder is appended once, not twice.
        post("fallingtree");
        assertEquals(List.of("minecraft:iron_axe", "cataclysm:meat_shredder"), tools.delegate.allowed);
        assertTrue(tools.getAllowedItems(FallingTree.getMod()).contains("cataclysm:meat_shredder"));
    }

    @Test
    void leavesToolsAloneWithoutFallingTree() {
        tools.delegate.allowed = new ArrayList<>();
        // FallingTree is absent from the loaded ids, so the list must stay empty.
        post("cataclysm");
        assertEquals(List.of(), tools.delegate.allowed);
    }

    @Test
    void logsFailureOnUnmodifiableList() {
        // List.of() rejects adds, so the handler must swallow the failure and report it on stderr
        // instead of throwing.
        tools.delegate.allowed = List.of();
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log));
        try {
            assertDoesNotThrow(() -> post("fallingtree"));
        } finally {
            // This restores stderr even when the assertion fails, so later output is not captured.
            System.setErr(err);
        }
        assertTrue(log.toString().contains("Failed"));
    }
}
