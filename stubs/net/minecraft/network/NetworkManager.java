// Stand-in for Minecraft 1.11.2's NetworkManager (not the game): only a type for onDataPacket.
package net.minecraft.network;

public class NetworkManager
{
}
