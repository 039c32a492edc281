// Stand-in for Minecraft 1.12.2's INpc: marks villager-like entities.
package net.minecraft.entity;

public interface INpc {
}
