/*
 * Holds direct, typed references to the views of the activity_auto_door_settings layout, so
 * callers reach them as fields instead of repeated lookups. Either inflate method builds the view
 * tree from that layout and hands its root to bind. bind finds each required child by id and fails
 * with a NullPointerException naming the first one absent; otherwise it passes every child to the
 * constructor. An instance does not change after construction: all fields are final, and getRoot
 * returns the same RelativeLayout that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.MenuOptionView;

/**
 * One instance pairs one root view with its twenty required children. Binding the same root twice
 * yields two separate objects that point at the same views, because bind always constructs a new
 * instance.
 */
public final class ActivityAutoDoorSettingsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot returns this exact object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnDontShowAgain;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  /**
   * Found by the layout_key_power_delay id, while the field name is written without underscores,
   * so search the layout for the id form rather than the field name.
   */
  @NonNull
  public final ConstraintLayout layoutKeyPowerDelay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MenuOptionView menuLockCount;

  @NonNull
  public final MenuOptionView menuLockDuration;

  @NonNull
  public final MenuOptionView menuProfile;

  @NonNull
  public final MenuOptionView menuReset;

  @NonNull
  public final MenuOptionView menuThreshSettings;

  @NonNull
  public final MenuOptionView menuUnlockCount;

  @NonNull
  public final MenuOptionView menuUnlockDuration;

  /**
   * Found by the sb_key_power_delay id; the field name drops the underscores.
   */
  @NonNull
  public final SeekBar sbKeyPowerDelay;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvDevGuide;

  @NonNull
  public final TextView tvKeyPowerDelay;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  public ActivityAutoDoorSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnDontShowAgain, @NonNull CustomTitleLayout customTitleLayout,
      @NonNull ConstraintLayout layoutKeyPowerDelay, @NonNull LinearLayout llBottom,
      @NonNull MenuOptionView menuLockCount, @NonNull MenuOptionView menuLockDuration,
      @NonNull MenuOptionView menuProfile, @NonNull MenuOptionView menuReset,
      @NonNull MenuOptionView menuThreshSettings, @NonNull MenuOptionView menuUnlockCount,
      @NonNull MenuOptionView menuUnlockDuration, @NonNull SeekBar sbKeyPowerDelay,
      @NonNull ScrollView scroll, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView9, @NonNull TextView tvDevGuide, @NonNull TextView tvKeyPowerDelay,
      @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDontShowAgain = btnDontShowAgain;
    this.customTitleLayout = customTitleLayout;
    this.layoutKeyPowerDelay = layoutKeyPowerDelay;
    this.llBottom = llBottom;
    this.menuLockCount = menuLockCount;
    this.menuLockDuration = menuLockDuration;
    this.menuProfile = menuProfile;
    this.menuReset = menuReset;
    this.menuThreshSettings = menuThreshSettings;
    this.menuUnlockCount = menuUnlockCount;
    this.menuUnlockDuration = menuUnlockDuration;
    this.sbKeyPowerDelay = sbKeyPowerDelay;
    this.scroll = scroll;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView9 = textView9;
    this.tvDevGuide = tvDevGuide;
    this.tvKeyPowerDelay = tvKeyPowerDelay;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use its methods without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent, LayoutInflater builds no layout params for the
   * root, so they come from whichever container the root is later added to.
   */
  @NonNull
  public static ActivityAutoDoorSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static ActivityAutoDoorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching, so the inflater returns the layout's own root
    // rather than parent. A non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_auto_door_settings, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so bind receives the layout root and not the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child in a fixed order and succeeds only if all twenty are found. The
   * root must also be a RelativeLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityAutoDoorSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // The labeled block lets each failed check jump to one shared error path below, without a flag
    // or a separate throw for each view.
    missingId: {
      // Each id is assigned before its lookup, so after a break it names the lookup that failed.
      // If both btnDontShowAgain and txtTitle are absent, the message names btnDontShowAgain
      // because it is checked first.
      id = R.id.btnDontShowAgain;
      TextView btnDontShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnDontShowAgain == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.layout_key_power_delay;
      ConstraintLayout layoutKeyPowerDelay = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyPowerDelay == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.menuLockCount;
      MenuOptionView menuLockCount = ViewBindings.findChildViewById(rootView, id);
      if (menuLockCount == null) {
        break missingId;
      }

      id = R.id.menuLockDuration;
      MenuOptionView menuLockDuration = ViewBindings.findChildViewById(rootView, id);
      if (menuLockDuration == null) {
        break missingId;
      }

      id = R.id.menuProfile;
      MenuOptionView menuProfile = ViewBindings.findChildViewById(rootView, id);
      if (menuProfile == null) {
        break missingId;
      }

      id = R.id.menuReset;
      MenuOptionView menuReset = ViewBindings.findChildViewById(rootView, id);
      if (menuReset == null) {
        break missingId;
      }

      id = R.id.menuThreshSettings;
      MenuOptionView menuThreshSettings = ViewBindings.findChildViewById(rootView, id);
      if (menuThreshSettings == null) {
        break missingId;
      }

      id = R.id.menuUnlockCount;
      MenuOptionView menuUnlockCount = ViewBindings.findChildViewById(rootView, id);
      if (menuUnlockCount == null) {
        break missingId;
      }

      id = R.id.menuUnlockDuration;
      MenuOptionView menuUnlockDuration = ViewBindings.findChildViewById(rootView, id);
      if (menuUnlockDuration == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor arguments. Adding a view means adding a
      // check here and an argument in the matching position.
      id = R.id.sb_key_power_delay;
      SeekBar sbKeyPowerDelay = ViewBindings.findChildViewById(rootView, id);
      if (sbKeyPowerDelay == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_dev_guide;
      TextView tvDevGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvDevGuide == null) {
        break missingId;
      }

      id = R.id.tv_key_power_delay;
      TextView tvKeyPowerDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyPowerDelay == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root is a
      // RelativeLayout.
      return new ActivityAutoDoorSettingsBinding((RelativeLayout) rootView, btnDontShowAgain,
          customTitleLayout, layoutKeyPowerDelay, llBottom, menuLockCount, menuLockDuration,
          menuProfile, menuReset, menuThreshSettings, menuUnlockCount, menuUnlockDuration,
          sbKeyPowerDelay, scroll, textView10, textView11, textView9, tvDevGuide, tvKeyPowerDelay,
          txtMessage, txtTitle);
    }
    // Turns the numeric id into its full resource name, so the message shows a readable id rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required id fails here at bind time, rather than leaving a null
    // field for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
