// Stand-in for Minecraft's player.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.Connection;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class LocalPlayer {
    public final ClientPacketListener connection = new ClientPacketListener(new Connection());
    /**
     * Only the chest slot exists here, and it starts empty.
     */
    private final ItemStack[] slots = {ItemStack.EMPTY};

    public ItemStack getItemBySlot(EquipmentSlot slot) { return slots[slot.ordinal()]; }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { slots[slot.ordinal()] = stack; }
}
