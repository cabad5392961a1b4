/*
 * Holds two fixed integer resource ids as static constants.
 */
package app.resources;

public abstract class ResourceIds {
  public static final int com_kakao_talk_chooser_text;
  public static final int status_bar_notification_info_overflow = 2131887269;

  static {
    com_kakao_talk_chooser_text = 2131886304;
  }

}
