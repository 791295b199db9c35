/*
 * Tests Example's anvil and wear with the handlers registered in Example's static block. The first
 * test checks the anvil result, and the second checks the names shown while the head is worn,
 * swapped out or re-owned.
 */
package Zenvedor.tpretender;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.CuriosApi;

public class ExampleTest {

    @Test
    public void anvilNamesTheHead() {
        // An unnamed tag must leave the event at its empty default output.
        assertTrue(Example.anvil(null).output.m_41619_());
        var event = Example.anvil("Notch");
        assertEquals("Notch", event.output.m_41783_().m_128461_("SkullOwner"));
        assertEquals(5, event.cost);
        assertEquals(1, event.materialCost);
    }

    @Test
    public void skinmaskHeadRenamesThePlayer() {
        var player = new ServerPlayer("Steve");
        var head = Example.anvil("Notch").output;
        // A slot id other than skinmask changes nothing, so displayName keeps its initial null.
        CuriosApi.setStackInSlot(player, "ring", 0, head);
        assertNull(player.displayName);
        assertEquals("Nameplate Notch, tab list Notch", Example.wear(player, head));
        assertEquals("Nameplate Steve, tab list (own name)", Example.wear(player, ItemStack.f_41583_));

        var owner = new CompoundTag();
        owner.m_128359_("Name", "Alex");
        // SkullOwner stored as a compound with a Name entry, rather than as a plain string, must
        // also be read.
        head.m_41784_().m_128365_("SkullOwner", owner);
        assertEquals("Nameplate Alex, tab list Alex", Example.wear(player, head));
    }
}
