// Stand-in for Minecraft's ICommandSender.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public interface ICommandSender {
    String func_70005_c_();

    boolean func_70003_b(int permLevel, String commandName);

    World func_130014_f_();

    boolean func_174792_t_();

    MinecraftServer func_184102_h();
}
