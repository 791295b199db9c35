// Stand-in for Curios' CurioChangeEvent.
package top.theillusivec4.curios.api.event;

import net.minecraft.world.entity.LivingEntity;

/**
 * Curios' event also carries the slot index and both stacks.
 */
public record CurioChangeEvent(LivingEntity entity, String identifier) {
    public String getIdentifier() { return identifier; }
    public LivingEntity getEntity() { return entity; }
}
