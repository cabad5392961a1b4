/*
 * Holds one row of the widget settings list: a type that defaults to 0, a title and a checked
 * flag. Lombok's @Data supplies the getters that toString calls.
 */
package app.widget;

import lombok.Data;

/**
 * 설정 화면 아이템
 */
@Data
public
final
class WidgetSettingItem {

    /**
     * 아이템 타입
     */
    public int type = 0;

    /**
     * 아이템 제목
     */
    public String title;

    /**
     * 버튼값 설정 상태
     */
    public boolean checked;

    public WidgetSettingItem( String title, boolean checked) {
        this.title = title;
        this.checked = checked;
    }

    @Override
    public String toString() {
        return "WidgetSettingsListActivity.WidgetSettingItem(type=" + getType() + ", title=" + getTitle() + ", checked="
                + isChecked() + ")";
    }
}
