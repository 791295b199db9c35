package Zenvedor.tpretender.event;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.event.CurioChangeEvent;

@Mod.EventBusSubscriber(modid = "tpretender")
public class ModForgeEvents {

    /**
     * Listen for Curios slot changes - specifically for skinmask slot
     * This fires when items are equipped/unequipped in the skinmask slot
     */
    @SubscribeEvent
    public static void onCurioChange(CurioChangeEvent event) {
        // Changes in any other Curios slot leave the names untouched.
        if (!"skinmask".equals(event.getIdentifier())) return;

        // Refreshing both names makes the name-format handlers below run again, so unequipping
        // restores the normal names.
        // Only refresh on server side
        if (event.getEntity() instanceof ServerPlayer player) {
            // Refresh display name for nameplate
            player.refreshDisplayName();

            // Refresh tab list name
            player.refreshTabListName();
        }
    }

    /**
     * Combine a specific item with a renamed item in the anvil to get a head
     * whose owner is the given name
     */
    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();

        // Check the item pair placed in the anvil
        if (!left.m_41619_() && !right.m_41619_()) {
            if (left.m_41720_() == Items.f_42683_ && right.m_41720_() == Items.f_42656_) {
                // Check if the right item has a name set
                if (!right.m_41788_()) return;

                // The right item's custom name becomes the head owner as plain text.
                String playerName = right.m_41786_().getString();

                // Create new player head with the player's name
                ItemStack result = new ItemStack(Items.f_42680_);

                // Set NBT data so the skull shows the correct player's face
                CompoundTag nbt = result.m_41784_();
                // Stored as a plain string, which getPlayerHeadOwner reads through its String-type
                // branch.
                nbt.m_128359_("SkullOwner", playerName);

                // An output is set only for this exact pair with a named right item; any other
                // input keeps the anvil's normal behaviour.
                event.setOutput(result);
                event.setCost(5); // Set XP levels cost
                event.setMaterialCost(1); // Consumes one of the right item
            }
        }
    }

    /**
     * Format player name to show owner when wearing player head in skin mask slot
     * This shows the name over the head in game
     */
    @SubscribeEvent
    public static void onNameFormat(PlayerEvent.NameFormat event) {
        Player player = event.getEntity();
        String overrideName = getHeadOwnerFromSkinMask(player);

        if (overrideName != null) {
            event.setDisplayname(Component.m_237113_(overrideName));
        }
    }

    /**
     * Format player's name in tab list when wearing player head
     * This shows the name in the tab menu
     */
    @SubscribeEvent
    public static void onTabListNameFormat(PlayerEvent.TabListNameFormat event) {
        Player player = event.getEntity();
        String overrideName = getHeadOwnerFromSkinMask(player);

        if (overrideName != null) {
            event.setDisplayName(Component.m_237113_(overrideName));
        }
    }

    /**
     * Gets the SkullOwner name from player head in skinmask slot
     * @return The player name from the skull, or null if not wearing a player head
     */
    private static String getHeadOwnerFromSkinMask(LivingEntity entity) {
        // This default stands when the entity has no Curios inventory or no skinmask slot, which
        // gives null below.
        AtomicReference<ItemStack> maskRef = new AtomicReference<>(ItemStack.f_41583_);

        // Only slot 0 of the skinmask handler is read, and any further slots are ignored.
        CuriosApi.getCuriosInventory(entity).ifPresent(inv ->
            inv.getStacksHandler("skinmask").ifPresent(handler ->
                maskRef.set(handler.getStacks().getStackInSlot(0))
            )
        );

        ItemStack mask = maskRef.get();

        if (!mask.m_41619_() && mask.m_41720_() == Items.f_42680_) {
            return getPlayerHeadOwner(mask);
        }

        return null;
    }

    /**
     * Extracts the player name from a player head's NBT data
     */
    private static String getPlayerHeadOwner(ItemStack stack) {
        // A stack without a tag has no owner to read.
        if (!stack.m_41782_()) return null;

        CompoundTag nbt = stack.m_41783_();

        // Check for direct name in SkullOwner (as written by the anvil recipe)
        if (nbt.m_128425_("SkullOwner", 8)) { // 8 = String type
            return nbt.m_128461_("SkullOwner");
        }

        // Check for SkullOwner stored as a compound
        if (nbt.m_128425_("SkullOwner", 10)) { // 10 = Compound type
            // In the compound form only the Name entry is used, so a compound without Name yields
            // null.
            CompoundTag skullOwner = nbt.m_128469_("SkullOwner");
            if (skullOwner.m_128425_("Name", 8)) {
                return skullOwner.m_128461_("Name");
            }
        }

        return null;
    }
}
