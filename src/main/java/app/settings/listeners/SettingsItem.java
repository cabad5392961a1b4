/*
 * Holds a settings row's integer type, title and checked flag. Lombok's @Data generates accessors,
 * but toString is written by hand, so it prints under an AutoSettingsListActivity.Item label.
 */
package app.settings.listeners;

import lombok.Data;

@Data
public final class SettingsItem
{
    public int type;
    public String title;
    public boolean checked;

    public SettingsItem(int type, String title, boolean checked)
    {
        this.type = type;
        this.title = title;
        this.checked = checked;
    }

    @Override
    public String toString()
    {
        return "AutoSettingsListActivity.Item(type=" + getType() + ", title=" + getTitle() + ", checked=" + isChecked()
                + ")";
    }
}
