// Stand-in for Forge's load complete event.
package net.minecraftforge.fml.event.lifecycle;

public class FMLLoadCompleteEvent {
    public void enqueueWork(Runnable work) {
        work.run();
    }
}
