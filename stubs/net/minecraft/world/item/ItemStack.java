// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    final Item item;
    CompoundTag tag;
    Component customName;

    public ItemStack(Item item) { this.item = item; }
    public boolean m_41619_() { return item == null; }
    public Item m_41720_() { return item; }
    public boolean m_41788_() { return customName != null; }
    public Component m_41786_() { return customName; }
    /**
     * The name is kept apart from the tag, while Minecraft writes it into the tag.
     */
    public void m_41714_(Component name) { customName = name; }
    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }
    public boolean m_41782_() { return tag != null; }
    public CompoundTag m_41783_() { return tag; }
}
