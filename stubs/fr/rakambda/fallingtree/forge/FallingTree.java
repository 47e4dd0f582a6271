// Stand-in for FallingTree's Forge entry.
package fr.rakambda.fallingtree.forge;

import fr.rakambda.fallingtree.common.FallingTreeCommon;

public class FallingTree {
    private static final FallingTreeCommon MOD = new FallingTreeCommon();

    public static FallingTreeCommon getMod() {
        return MOD;
    }
}
