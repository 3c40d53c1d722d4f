// Stand-in for Minecraft's Block, not the real class: the mod only keeps a register of them.
package net.minecraft.world.level.block;

public class Block {
}
