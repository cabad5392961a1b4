/*
 * Static helpers with no state of their own, each doing one small step for its caller: float and
 * int arithmetic, building strings with StringBuilder, filling lists of CameraX SurfaceCombination
 * and AWS Region objects, setting properties on a Conscrypt OpenSSLProvider, building a
 * protobuf-tagged FieldDescriptor, storing a built WireConfigTheme in a map, and starting
 * activities. Region construction and the RecyclerView label go through reflection, and any
 * reflective failure comes back as IllegalStateException with the original exception as its cause.
 * ThemeRegistry calls putThemeEntry while it fills its theme table.
 */
package io.norsafen.util;

import android.content.Intent;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import io.norsafen.R;

import com.amazonaws.regions.Region;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.conscrypt.OpenSSLProvider;

public abstract class AppUtils {

  /**
   * Subtracts scale, multiplies by offset, then adds baseModel: for value 5, scale 1, offset 2 and
   * baseModel 3 the result is (5 - 1) * 2 + 3 = 11.
   */
  public static float scaleAndOffset(float value, float scale, float offset, float baseModel) {
    return (value - scale) * offset + baseModel;
  }

  /**
   * Adds seed to the string's hash before multiplying by mix; int arithmetic wraps on overflow,
   * and a null valueText throws NullPointerException.
   */
  public static int hashCombine(int seed, int mix, String valueText) {
    return (valueText.hashCode() + seed) * mix;
  }

  /**
   * String.valueOf turns a null reference into the text "null", so a null valueText counts as
   * length 4 and seed 10 then gives 14.
   */
  public static int lengthPlusInt(int seed, String valueText) {
    return String.valueOf(valueText).length() + seed;
  }

  /**
   * The new config goes into combination, while list receives finished, which need not be the same
   * object; the return value is a fresh, empty SurfaceCombination.
   */
  public static SurfaceCombination addSurfaceConfigToList(SurfaceConfig.ConfigType type, SurfaceConfig.ConfigSize size, SurfaceCombination combination, ArrayList list, SurfaceCombination finished) {
    combination.addSurfaceConfig(SurfaceConfig.create(type, size));
    list.add(finished);
    return new SurfaceCombination();
  }

  public static SurfaceCombination addToListReturnNew(ArrayList list, SurfaceCombination combination) {
    list.add(combination);
    return new SurfaceCombination();
  }

  /**
   * Returns the same Region it appends, so the caller holds a reference to the list entry itself.
   */
  public static Region addRegion(String regionName, String domain, ArrayList arrayList) {
    Region region = newRegion(regionName, domain);
    arrayList.add(region);
    return region;
  }

  /**
   * The SDK keeps Region's constructor to its own package, so it is reached by reflection.
   */
  private static Region newRegion(String regionName, String domain) {
    try {
      Constructor<Region> constructor = Region.class.getDeclaredConstructor(String.class, String.class);
      constructor.setAccessible(true);
      return constructor.newInstance(regionName, domain);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Puts the int between prefix and suffix: 7, "a" and "b" give "a7b".
   */
  public static String buildStringWithInt(int formatCode, String prefix, String suffix) {
    return new StringBuilder(prefix).append(formatCode).append(suffix).toString();
  }

  // The int argument only sets the builder's initial capacity.
  public static String buildStringWithLeadingInt(int formatCode, String valueText, String suffix, String prefix) {
    // Output order is valueText, then suffix, then prefix, so "x", "y", "z" give "xyz"; a negative
    // formatCode makes the StringBuilder constructor throw NegativeArraySizeException.
    return new StringBuilder(formatCode).append(valueText).append(suffix).append(prefix).toString();
  }

  /**
   * The long follows the text: 5 and "n=" give "n=5".
   */
  public static String buildStringWithLong(long limit, String suffix) {
    return new StringBuilder(suffix).append(limit).toString();
  }

  public static String appendViewText(RecyclerView view, StringBuilder builder) {
    // The label is appended to the caller's builder, so the builder keeps the added text after the
    // call.
    builder.append(exceptionLabel(view));
    return builder.toString();
  }

  /**
   * RecyclerView keeps its exception label (the view and its adapter and layout manager) to its
   * own package, so it is read by reflection.
   */
  private static String exceptionLabel(RecyclerView view) {
    try {
      Method method = RecyclerView.class.getDeclaredMethod("exceptionLabel");
      method.setAccessible(true);
      return (String) method.invoke(view);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * A null a makes the StringBuilder constructor throw NullPointerException, while null later
   * arguments append as "null"; the same holds for concatFive.
   */
  public static String concatFour(String a, String b, String c, String d) {
    return new StringBuilder(a).append(b).append(c).append(d).toString();
  }

  public static String concatFive(String a, String b, String c, String d, String e) {
    return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
  }

  public static String appendStrings(String value, String middle, StringBuilder builder) {
    // value.toString() throws on a null value, whereas a null middle appends "null"; the returned
    // string also holds whatever the builder contained before.
    builder.append(value.toString());
    builder.append(middle);
    return builder.toString();
  }

  public static String appendErrorMessage(Throwable t, StringBuilder builder) {
    // A throwable without a message appends the text "null".
    builder.append(t.getMessage());
    return builder.toString();
  }

  public static StringBuilder buildMixedStringBuilder(int count, int startValue, String pattern, String prefix, String suffix) {
    // Output order is pattern, count, prefix, startValue, suffix: (3, 9, "p", "a", "s") gives
    // "p3a9s".
    return new StringBuilder(pattern).append(count).append(prefix).append(startValue).append(suffix);
  }

  public static StringBuilder concatToStringBuilder(String prefix, String valueText, String text, String suffix, String last) {
    return new StringBuilder(prefix).append(valueText).append(text).append(suffix).append(last);
  }

  /**
   * Both entries go through Provider.put; the returned StringBuilder is new, empty and unrelated
   * to the properties.
   */
  public static StringBuilder putTwoProperties(OpenSSLProvider provider, String key1, String value1, String key2, String value2) {
    provider.put(key1, value1);
    provider.put(key2, value2);
    return new StringBuilder();
  }

  public static FieldDescriptor buildTaggedProperty(int tag, FieldDescriptor.Builder builder) {
    // Attaches a Protobuf annotation that carries the given tag to the descriptor, then finishes
    // the caller's builder.
    return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
  }

  public static void putThemeEntry(int name, WireConfigThemeBuilder builder, Integer shortName, HashMap target, Integer key) {
    // Sets name and shortName on the builder and stores the built theme under key, replacing any
    // entry already held for that key.
    target.put(key, builder.name(name).shortName(shortName).build());
  }

  public static void addTwoSurfaceConfigs(SurfaceConfig.ConfigType firstType, SurfaceConfig.ConfigSize firstSize, SurfaceCombination combination, SurfaceConfig.ConfigType secondType, SurfaceConfig.ConfigSize secondSize) {
    combination.addSurfaceConfig(SurfaceConfig.create(firstType, firstSize));
    combination.addSurfaceConfig(SurfaceConfig.create(secondType, secondSize));
  }

  public static void putConcatenatedProperty(StringBuilder builder, String suffix, String prefix, OpenSSLProvider provider, String key) {
    builder.append(suffix);
    builder.append(prefix);
    provider.put(key, builder.toString());
  }

  /**
   * Starts target from source with one string extra stored under name.
   */
  public static void startActivityWithExtra(BaseActivity source, Class target, String name, String value) {
    Intent intent = new Intent(source, target);
    intent.putExtra(name, value);
    source.startActivity(intent);
  }

  /**
   * Opens the target screen; with slide set it slides in from the right, as the install screens
   * move to their next page.
   */
  public static void navigateMovePage(BaseActivity source, Class<?> target, boolean slide) {
    source.startActivity(new Intent(source, target));
    if (slide) {
      // overridePendingTransition only applies right after startActivity, so this call must stay
      // after the start.
      source.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }
  }
}
