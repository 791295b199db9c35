// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
    // Dragon head, name tag, player head.
    public static final Item f_42683_ = new Item(), f_42656_ = new Item(), f_42680_ = new Item();
}
