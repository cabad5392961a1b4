/*
 * Model kinds, each with a fixed int code from 0 to 3 that getValue returns.
 */
package app.textrecognition2;

public enum ModelType implements IntEnum {
   TYPE_UNKNOWN(0),
   TYPE_THIN(1),
   TYPE_THICK(2),
   TYPE_GMV(3);
   private final int value;

   ModelType(int value) {this.value = value;}

   @Override
   public final int getValue() {
      return this.value;
   }
}
