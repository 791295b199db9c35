/*
 * Runs the handlers in ModForgeEvents through the stub bus from the command line: an anvil update
 * combines an f_42683_ stack with an f_42656_ stack, and the resulting head is worn in a player's
 * skinmask curio slot. The static block must run first, because post only reaches handlers already
 * registered.
 */
package Zenvedor.tpretender;

import Zenvedor.tpretender.event.ModForgeEvents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import top.theillusivec4.curios.api.CuriosApi;

// Forge's part as it loads, then the player's; the arguments name the player and the tag.
public class Example {

    static {
        new MaskDisguiseMod();
        // The class itself is registered because the bus invokes each annotated public method with
        // no receiver, so those handlers have to be static.
        MinecraftForge.EVENT_BUS.register(ModForgeEvents.class);
    }

    public static void main(String[] args) {
        // With no second argument the tag stays unnamed.
        var anvil = anvil(args.length > 1 ? args[1] : null);
        if (anvil.output.m_41619_()) {
            System.out.println("The anvil gives nothing");
            return;
        }
        System.out.println("Head of " + anvil.output.m_41783_().m_128461_("SkullOwner") + " for " + anvil.cost + " levels");
        // args[0] is read only after the anvil produced a head.
        var player = new ServerPlayer(args[0]);
        System.out.println(wear(player, anvil.output));
        System.out.println(wear(player, ItemStack.f_41583_));
    }

    static AnvilUpdateEvent anvil(String name) {
        var tag = new ItemStack(Items.f_42656_);
        if (name != null) tag.m_41714_(Component.m_237113_(name));
        // post hands back the same event, so output and cost hold whatever the handlers set.
        return MinecraftForge.EVENT_BUS.post(new AnvilUpdateEvent(new ItemStack(Items.f_42683_), tag));
    }

    static String wear(ServerPlayer player, ItemStack mask) {
        // Setting the slot posts a CurioChangeEvent, which is when handlers can refresh the names
        // read below.
        CuriosApi.setStackInSlot(player, "skinmask", 0, mask);
        Component tabList = player.tabListDisplayName;
        // A null tab-list name means the player's own name is shown.
        return "Nameplate " + player.displayName.getString() + ", tab list " + (tabList == null ? "(own name)" : tabList.getString());
    }
}
