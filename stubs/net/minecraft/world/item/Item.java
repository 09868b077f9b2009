// Stand-in for Minecraft's item.
package net.minecraft.world.item;

public record Item(int maxDamage) {}
