// The example: does the loader's part (fabric.mod.json's entrypoints), then the game's: a summon and chat.
package example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.minecraft.*;

public class Launch {
    // Creates and calls the "main", then the "client" entrypoints; returns the mod id.
    public static String start() {
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(Launch.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Only plain class-name strings work here; the Fabric loader also accepts object entries
        // with a value field.
        for (var name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name.getAsString())).onInitialize();
        // The loader runs these only in a client environment; here they always run, after the main
        // ones.
        for (var name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name.getAsString())).onInitializeClient();
        return mod.get("id").getAsString();
    }

    static Object create(String className) {
        try {
            return Class.forName(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        class_1792 item = class_7923.field_41178.method_10223(new class_2960(start(), "sollavio"));
        class_1937 world = new class_1937(false);
        class_3222 player = new class_3222(world);
        world.method_8649(player);
        player.method_5673(class_1304.field_6173, new class_1799(item, 16));
        item.method_7836(world, player, class_1268.field_5808);
        class_1297 c = world.entities.get(1);
        System.out.printf("Summoned %s at %.1f %.1f %.1f%nPlayed %s%nStack left: %d%n", c.customName.getString(), c.x, c.y, c.z,
            world.sounds, player.method_6118(class_1304.field_6173).count);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            ServerMessageEvents.CHAT_MESSAGE.invoker().onChatMessage(new class_7471(class_2561.method_43470(in.nextLine())), player, null);
            System.out.println("echo: " + (player.messages.isEmpty() ? "none" : player.messages.remove(0).getString()));
        }
    }
}
