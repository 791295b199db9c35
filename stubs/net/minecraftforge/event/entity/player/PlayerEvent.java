// Stand-in for Forge's PlayerEvent and its name events.
package net.minecraftforge.event.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class PlayerEvent {
    final Player player;
    public Component name; // what a name event ends with

    PlayerEvent(Player player, Component name) { this.player = player; this.name = name; }
    public Player getEntity() { return player; }

    public static class NameFormat extends PlayerEvent {
        public NameFormat(Player player, Component username) { super(player, username); }
        /**
         * Replaces the username here; Forge keeps username and display name apart.
         */
        public void setDisplayname(Component displayname) { name = displayname; }
    }

    public static class TabListNameFormat extends PlayerEvent {
        public TabListNameFormat(Player player) { super(player, null); }
        public void setDisplayName(Component displayName) { name = displayName; }
    }
}
