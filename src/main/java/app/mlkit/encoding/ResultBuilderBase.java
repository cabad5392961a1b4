/*
 * Abstract builder whose setters return the builder for chaining and whose build yields
 * ModelOptions.
 */
package app.mlkit.encoding;

public abstract class ResultBuilderBase {
   public abstract ResultBuilderBase setFlag(boolean flag);

   public abstract ResultBuilderBase setCount(int count);

   public abstract ModelOptions build();



}
