// Stand-in for the Curios API.
package top.theillusivec4.curios.api;

import java.util.HashMap;
import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import top.theillusivec4.curios.api.event.CurioChangeEvent;

public class CuriosApi {
    static final HashMap<LivingEntity, Inventory> INVENTORIES = new HashMap<>();

    public static Optional<Inventory> getCuriosInventory(LivingEntity entity) { return Optional.ofNullable(INVENTORIES.get(entity)); }

    // The game's side.
    public static void setStackInSlot(LivingEntity entity, String id, int slot, ItemStack stack) {
        // The change is posted on every call, even an unchanged one, while Curios posts it only
        // when a tick sees the stack change.
        INVENTORIES.computeIfAbsent(entity, e -> new Inventory()).computeIfAbsent(id, k -> new Stacks()).put(slot, stack);
        MinecraftForge.EVENT_BUS.post(new CurioChangeEvent(entity, id));
    }

    public static class Inventory extends HashMap<String, Stacks> {
        public Optional<Stacks> getStacksHandler(String id) { return Optional.ofNullable(get(id)); }
    }

    public static class Stacks extends HashMap<Integer, ItemStack> {
        public Stacks getStacks() { return this; }
        public ItemStack getStackInSlot(int slot) { return getOrDefault(slot, ItemStack.f_41583_); }
    }
}
