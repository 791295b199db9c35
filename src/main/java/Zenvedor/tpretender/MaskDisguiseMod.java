/*
 * Registers the mod with Forge under the id tpretender, which the event subscriber's annotation
 * also uses.
 */
package Zenvedor.tpretender;

import net.minecraftforge.fml.common.Mod;

@Mod("tpretender")
public class MaskDisguiseMod {

    /**
     * Holds the same literal as the annotation above; changing one without the other splits the
     * id.
     */
    public static final String MOD_ID = "tpretender";
}
