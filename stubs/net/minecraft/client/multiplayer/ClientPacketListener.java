// Stand-in for Minecraft's packet listener.
package net.minecraft.client.multiplayer;

import net.minecraft.network.Connection;

public record ClientPacketListener(Connection getConnection) {}
