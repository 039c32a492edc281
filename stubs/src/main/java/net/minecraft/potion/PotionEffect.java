// Stand-in for Minecraft 1.12.2's PotionEffect: a potion for some ticks; effects order by what shows first.
package net.minecraft.potion;

public class PotionEffect implements Comparable<PotionEffect> {
    private final Potion potion;
    private final int duration;
    private final boolean ambient;
    private final boolean showParticles;

    public PotionEffect(Potion potion, int duration, boolean ambient, boolean showParticles) {
        this.potion = potion;
        this.duration = duration;
        this.ambient = ambient;
        this.showParticles = showParticles;
    }

    public Potion func_188419_a() {
        return potion;
    }

    public int func_76459_b() {
        return duration;
    }

    public boolean func_188418_e() {
        return showParticles;
    }

    public boolean func_82720_e() {
        return ambient;
    }

    /**
     * Orders by duration alone; the game's compareTo also ranks ambient effects and the potion's
     * colour.
     */
    @Override
    public int compareTo(PotionEffect other) {
        return Integer.compare(duration, other.duration);
    }
}
