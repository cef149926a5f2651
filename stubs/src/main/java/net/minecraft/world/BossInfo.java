// Stand-in for Minecraft's BossInfo.
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

public class BossInfo {
    /**
     * Only GREEN here; Minecraft's Color also has PINK, BLUE, RED and others.
     */
    public enum Color { GREEN }

    public enum Overlay { PROGRESS }

    public final ITextComponent name;
    public final Color color;
    public final Overlay overlay;
    public float percent = 1;
    public boolean darkenSky;
    public boolean endMusic;

    public BossInfo(ITextComponent name, Color color, Overlay overlay) {
        this.name = name;
        this.color = color;
        this.overlay = overlay;
    }

    public void func_186735_a(float percent) { this.percent = percent; }

    public BossInfo func_186742_b(boolean darkenSky) {
        this.darkenSky = darkenSky;
        return this;
    }

    public BossInfo func_186741_a(boolean endMusic) {
        this.endMusic = endMusic;
        return this;
    }
}
