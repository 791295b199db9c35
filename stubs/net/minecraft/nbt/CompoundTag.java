// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

public class CompoundTag extends java.util.HashMap<String, Object> {
    public void m_128359_(String key, String value) { put(key, value); }
    public void m_128365_(String key, CompoundTag value) { put(key, value); }
    public boolean m_128425_(String key, int type) { return type == 8 ? get(key) instanceof String : type == 10 && get(key) instanceof CompoundTag; }
    /**
     * A missing key gives null here, while Minecraft returns an empty string.
     */
    public String m_128461_(String key) { return (String) get(key); }
    public CompoundTag m_128469_(String key) { return (CompoundTag) get(key); }
}
