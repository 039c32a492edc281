// Stand-in for Minecraft 1.12.2's MultiPartEntityPart: one part of a large entity such as the dragon.
package net.minecraft.entity;

public class MultiPartEntityPart extends Entity {
    public final Entity field_70259_a;

    public MultiPartEntityPart(Entity parent, float width, float height) {
        super(parent.world);
        this.field_70259_a = parent;
        this.field_70130_N = width;
        this.field_70131_O = height;
    }

    @Override
    public boolean func_70067_L() {
        return true;
    }
}
