/*
 * Mod entry point: the constructor subscribes FallingTreeCompat.onLoadComplete to this mod's event
 * bus, so tool injection runs once mod loading finishes.
 */
package com.sellalia.cataclysmfallingtreecompat;

import com.sellalia.cataclysmfallingtreecompat.compat.FallingTreeCompat;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(CataclysmFallingTreeCompat.MOD_ID)
public class CataclysmFallingTreeCompat {
    public static final String MOD_ID = "cataclysm_fallingtree_compat";

    public CataclysmFallingTreeCompat() {
        // Registering during construction ensures the listener is on the bus before the
        // load-complete event fires.
        FMLJavaModLoadingContext.get()
                .getModEventBus()
                .addListener(FallingTreeCompat::onLoadComplete);
    }
}
