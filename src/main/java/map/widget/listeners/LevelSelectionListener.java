package map.widget.listeners;

/**
 * Interface for level selection events.
 */
public interface LevelSelectionListener {
    /**
     * levelIndex is an index into the zone's level array.
     */
    void onLevelSelected(int levelIndex);
}
