package app.mapmodel;

/**
 * The shared helper an IndoorBuilding requires to exist before it is made.
 */
public final class IndoorBuildingShim {
    /**
     * The one shared instance; the private constructor allows no other.
     */
    public static final IndoorBuildingShim INSTANCE = new IndoorBuildingShim();

    private IndoorBuildingShim() {
    }
}
