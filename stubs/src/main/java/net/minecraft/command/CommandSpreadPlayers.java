// Stand-in for Minecraft's CommandSpreadPlayers.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.command.SelectorHandler;
import net.minecraftforge.common.command.SelectorHandlerManager;

public class CommandSpreadPlayers {
    // args: x, z, spread, max range, teams, targets
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length < 6 || !sender.func_70003_b(2, "spreadplayers")) {
            throw new CommandException(args.length < 6 ? "too few arguments" : "not permitted");
        }
        double[] numbers = new double[4];
        for (int i = 0; i < 4; i++) {
            try {
                numbers[i] = Double.parseDouble(args[i]);
            } catch (NumberFormatException e) {
                throw new CommandException("not a number: " + args[i]);
            }
        }
        List<Entity> targets = new ArrayList<>();
        for (int i = 5; i < args.length; i++) {
            List<Entity> found = null;
            for (SelectorHandler handler : SelectorHandlerManager.selectorHandlers.values()) {
                found = handler.isSelector(args[i]) ? handler.matchEntities(sender, args[i], Entity.class) : found;
            }
            if (found == null || found.isEmpty()) {
                throw new CommandException("no entity matches " + args[i]);
            }
            targets.addAll(found);
        }
        // Moves targets randomly within max range per axis, ignoring spread, teams and height;
        // Minecraft spaces targets apart and sets them on the ground.
        for (Entity target : targets) {
            target.field_70165_t = numbers[0] + (Math.random() * 2 - 1) * numbers[3];
            target.field_70161_v = numbers[1] + (Math.random() * 2 - 1) * numbers[3];
        }
    }
}
