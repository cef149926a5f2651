// Stand-in for Lost Cities' AssetRegistries.
package mcjty.lostcities.dimensions.world.lost.cityassets;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AssetRegistries {
    public static final Conditions CONDITIONS = new Conditions();

    public static class Conditions {
        private List<Condition> conditions;

        public Iterable<Condition> getIterable() {
            if (conditions == null) {
                conditions = new ArrayList<>();
                InputStreamReader json = new InputStreamReader(AssetRegistries.class.getResourceAsStream("conditions.json"), StandardCharsets.UTF_8);
                for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
                    Condition condition = new Condition();
                    condition.readFromJSon(element.getAsJsonObject());
                    conditions.add(condition);
                }
            }
            return conditions;
        }
    }
}
