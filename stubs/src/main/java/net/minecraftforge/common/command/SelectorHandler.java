// Stand-in for Forge's SelectorHandler.
package net.minecraftforge.common.command;

import java.util.List;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;

public interface SelectorHandler {
    <T extends Entity> List<T> matchEntities(ICommandSender sender, String token, Class<? extends T> targetClass);

    boolean matchesMultiplePlayers(String selectorStr);

    boolean isSelector(String selectorStr);
}
