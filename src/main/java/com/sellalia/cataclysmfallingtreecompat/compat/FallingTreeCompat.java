/*
 * Adds the meat shredder item id to FallingTree's allowed tool list at runtime through reflection.
 * onLoadComplete returns early unless the fallingtree mod is loaded, then defers injectAllowedTool
 * to the event's work queue and logs either success or the failure's stack trace.
 * injectAllowedTool walks from the FallingTree mod object through its proxy configuration to the
 * unwrapped tool config. It appends the id once, clears both resolved caches, and then calls
 * getAllowedItems so the cache is rebuilt with the new entry.
 */
package com.sellalia.cataclysmfallingtreecompat.compat;

import fr.rakambda.fallingtree.forge.FallingTree;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;

public class FallingTreeCompat {
    private static final String FALLINGTREE_MODID = "fallingtree";
    private static final String MEAT_SHREDDER_ID = "cataclysm:meat_shredder";

    public static void onLoadComplete(FMLLoadCompleteEvent event) {
        if (!ModList.get().isLoaded(FALLINGTREE_MODID)) {
            return;
        }

        // Any exception from a mismatch in FallingTree's internal fields or methods is caught
        // here, so it only logs instead of aborting loading.
        event.enqueueWork(() -> {
            try {
                injectAllowedTool();
                System.out.println("[Cataclysm FallingTree Compat] Added " + MEAT_SHREDDER_ID + " to FallingTree allowed tools.");
            } catch (Exception e) {
                System.err.println("[Cataclysm FallingTree Compat] Failed to inject FallingTree compatibility.");
                e.printStackTrace();
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static void injectAllowedTool() throws Exception {
        Object mod = FallingTree.getMod();

        Object proxyConfiguration = mod.getClass().getMethod("getProxyConfiguration").invoke(mod);

        Object toolsProxy = proxyConfiguration.getClass().getMethod("getTools").invoke(proxyConfiguration);

        // The tools proxy wraps the real tool configuration in its "delegate" field.
        Field delegateField = toolsProxy.getClass().getDeclaredField("delegate");
        delegateField.setAccessible(true);
        Object realToolConfig = delegateField.get(toolsProxy);

        Field allowedField = realToolConfig.getClass().getDeclaredField("allowed");
        allowedField.setAccessible(true);
        List<String> allowedList = (List<String>) allowedField.get(realToolConfig);

        // The contains check stops repeated runs from adding a duplicate entry.
        if (!allowedList.contains(MEAT_SHREDDER_ID)) {
            allowedList.add(MEAT_SHREDDER_ID);
        }

        // Drop cached resolved tools.
        Field allowedCacheField = realToolConfig.getClass().getDeclaredField("allowedCache");
        allowedCacheField.setAccessible(true);
        // Clearing both caches forces them to be recomputed from the updated list.
        allowedCacheField.set(realToolConfig, null);

        Field deniedCacheField = realToolConfig.getClass().getDeclaredField("deniedCache");
        deniedCacheField.setAccessible(true);
        deniedCacheField.set(realToolConfig, null);

        // Force FallingTree to rebuild the allowed tools cache.
        Collection<?> rebuilt = (Collection<?>) toolsProxy
                .getClass()
                .getMethod("getAllowedItems", Class.forName("fr.rakambda.fallingtree.common.FallingTreeCommon"))
                .invoke(toolsProxy, mod);

        // A null result means the rebuild failed, and throwing sends it to the error log in
        // onLoadComplete.
        if (rebuilt == null) {
            throw new IllegalStateException("FallingTree allowed tools cache could not be rebuilt.");
        }
    }
}
