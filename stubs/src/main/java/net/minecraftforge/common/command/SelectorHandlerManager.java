// Stand-in for Forge's SelectorHandlerManager.
package net.minecraftforge.common.command;

import java.util.HashMap;
import java.util.Map;

public class SelectorHandlerManager {
    public static final Map<String, SelectorHandler> selectorHandlers = new HashMap<>();
}
