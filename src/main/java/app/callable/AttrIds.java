/*
 * Holds six int arrays of attribute resource ids, each followed by index constants that share the
 * array's name as prefix. Each index is the position of one attribute's id in its own array.
 * Within every array the ids ascend and the suffixes run alphabetically, so adding or removing an
 * id shifts the indices after it, and an index is only valid against the array with its prefix.
 */
package app.callable;

/**
 * Styleable attribute arrays of the custom views and the indices into them.
 *
 */
public abstract class AttrIds {
    /**
     * Six ids, indexed 0 to 5; for example CustomTitleLayout_srcEndCheck is 2, which picks
     * 0x7F0404D9, the third entry.
     */
    public static final int[] CustomTitleLayout = new int[] {0x7F040484, 0x7F0404D8, 0x7F0404D9, 0x7F0404DA, 0x7F040562, 0x7F040575};
    public static final int CustomTitleLayout_searchHint = 0;
    public static final int CustomTitleLayout_srcEnd = 1;
    public static final int CustomTitleLayout_srcEndCheck = 2;
    public static final int CustomTitleLayout_srcStart = 3;
    public static final int CustomTitleLayout_textEnd = 4;
    public static final int CustomTitleLayout_textTitle = 5;
    /**
     * The smaller first id sorts ahead of the other, which is why MaskImageView_android_src is 0
     * and MaskImageView_mask_src is 1.
     */
    public static final int[] MaskImageView = new int[] {0x01010119, 0x7F04034F};
    public static final int MaskImageView_android_src = 0;
    public static final int MaskImageView_mask_src = 1;
    /**
     * Sixteen ids, indexed 0 to 15; the last index, 15 for textSubContentStyle, is the length
     * minus one, and any index of 16 or more would throw ArrayIndexOutOfBoundsException on this
     * array.
     */
    public static final int[] MenuOptionView = new int[] {0x7F040043, 0x7F040044, 0x7F040045, 0x7F040046, 0x7F040047, 0x7F040319, 0x7F04031C, 0x7F040476, 0x7F0404DB, 0x7F04050F, 0x7F04055E, 0x7F04055F, 0x7F040560, 0x7F040561, 0x7F040573, 0x7F040574};
    public static final int MenuOptionView_arrowText = 0;
    public static final int MenuOptionView_arrowTextColor = 1;
    public static final int MenuOptionView_arrowTextUse = 2;
    public static final int MenuOptionView_arrowTint = 3;
    public static final int MenuOptionView_arrowVisibility = 4;
    public static final int MenuOptionView_lineColor = 5;
    public static final int MenuOptionView_lineVisibility = 6;
    public static final int MenuOptionView_removeIconVisibility = 7;
    public static final int MenuOptionView_srcThumb = 8;
    public static final int MenuOptionView_switchUse = 9;
    public static final int MenuOptionView_textContent = 10;
    public static final int MenuOptionView_textContentStyle = 11;
    public static final int MenuOptionView_textDescription = 12;
    public static final int MenuOptionView_textDescriptionStyle = 13;
    public static final int MenuOptionView_textSubContent = 14;
    public static final int MenuOptionView_textSubContentStyle = 15;
    /**
     * Twelve consecutive ids, so each index here equals the id minus 0x7F04040F; for example
     * nts_titles = 8 gives 0x7F040417.
     */
    public static final int[] NavigationTabStrip = new int[] {0x7F04040F, 0x7F040410, 0x7F040411, 0x7F040412, 0x7F040413, 0x7F040414, 0x7F040415, 0x7F040416, 0x7F040417, 0x7F040418, 0x7F040419, 0x7F04041A};
    public static final int NavigationTabStrip_nts_active_color = 0;
    public static final int NavigationTabStrip_nts_animation_duration = 1;
    public static final int NavigationTabStrip_nts_color = 2;
    public static final int NavigationTabStrip_nts_corners_radius = 3;
    public static final int NavigationTabStrip_nts_factor = 4;
    public static final int NavigationTabStrip_nts_gravity = 5;
    public static final int NavigationTabStrip_nts_inactive_color = 6;
    public static final int NavigationTabStrip_nts_size = 7;
    public static final int NavigationTabStrip_nts_titles = 8;
    public static final int NavigationTabStrip_nts_type = 9;
    public static final int NavigationTabStrip_nts_typeface = 10;
    public static final int NavigationTabStrip_nts_weight = 11;
    /**
     * This array and PressableImageViewAttr each hold one id, so 0 is their only valid index.
     */
    public static final int[] ObdDataItemViewAttr = new int[] {0x7F040597};
    public static final int ObdDataItemViewAttr_title = 0;
    public static final int[] PressableImageViewAttr = new int[] {0x7F040279};
    public static final int PressableImageViewAttr_hover_res = 0;
}
