// Example start: does Forge's part for the mod ids given as arguments.
import com.sellalia.cataclysmfallingtreecompat.CataclysmFallingTreeCompat;
import fr.rakambda.fallingtree.common.FallingTreeCommon;
import fr.rakambda.fallingtree.forge.FallingTree;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Example {
    public static void main(String[] args) {
        ModList.get().setLoaded(args);
        new CataclysmFallingTreeCompat();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLLoadCompleteEvent());
        FallingTreeCommon mod = FallingTree.getMod();
        System.out.println("FallingTree allowed tools: " + mod.getProxyConfiguration().getTools().getAllowedItems(mod));
    }
}
