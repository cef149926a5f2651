// Stand-in for Lost Cities' Condition.
package mcjty.lostcities.dimensions.world.lost.cityassets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Condition {
    private String name;
    private List<Map.Entry<Float, String>> valueSelector = new ArrayList<>();

    public String getName() { return name; }

    public void readFromJSon(JsonObject object) {
        name = object.get("name").getAsString();
        for (JsonElement element : object.getAsJsonArray("values")) {
            JsonObject value = element.getAsJsonObject();
            valueSelector.add(new SimpleEntry<>(value.get("factor").getAsFloat(), value.get("value").getAsString()));
        }
    }
}
