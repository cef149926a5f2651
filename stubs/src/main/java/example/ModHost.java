// Example: loads a mod as Forge does, then its load-time work runs.
package example;

import java.lang.reflect.Method;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ModHost {
    public static void load(Class<?> modClass) throws ReflectiveOperationException {
        Mod mod = modClass.getAnnotation(Mod.class);
        Object instance = modClass.getConstructor().newInstance();
        if (modClass.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
            MinecraftForge.EVENT_BUS.register(modClass);
        }
        handle(instance, new FMLPreInitializationEvent(mod.modid()));
        // Forge also sends FMLInitializationEvent between these two; handlers for it never run
        // here.
        handle(instance, new FMLPostInitializationEvent());
    }

    private static void handle(Object instance, Object event) throws ReflectiveOperationException {
        for (Method method : instance.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                method.invoke(instance, event);
            }
        }
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        load(Class.forName(args[0]));
    }
}
