// Stand-in for Minecraft 1.12.2's RenderManager: the viewer that entity labels face.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;

public class RenderManager {
    public GameSettings field_78733_k;
    public Entity field_78734_h;
    public float field_78735_i;
    public float field_78732_j;
}
