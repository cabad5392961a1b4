package endicon;

/**
 * Brings the dropdown end icon of a text field up to date with its popup.
 */
public interface DropdownController {

    void update(boolean animate);
}
