// Stand-in for Lost Cities' LostCitiesTerrainGenerator.
package mcjty.lostcities.dimensions.world.terraingen;

public class LostCitiesTerrainGenerator {
    private static char[] randomLeafs = new char[128];
}
