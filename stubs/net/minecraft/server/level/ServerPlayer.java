// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    final String name;
    public Component displayName, tabListDisplayName;

    public ServerPlayer(String name) { this.name = name; }
    public void refreshDisplayName() { displayName = MinecraftForge.EVENT_BUS.post(new PlayerEvent.NameFormat(this, Component.m_237113_(name))).name; }
    /**
     * This only stores the result, while Forge's version also sends it to clients.
     */
    public void refreshTabListName() { tabListDisplayName = MinecraftForge.EVENT_BUS.post(new PlayerEvent.TabListNameFormat(this)).name; }
}
