/*
 * Abstract options exposing a model name, a version and an enabled flag; create returns a builder
 * preset with the given name, the flag set true and the count set to 1.
 */
package app.mlkit.encoding;

public abstract class ModelOptions {
   public abstract String getModelName();

   public abstract int getVersion();

   public abstract boolean isEnabled();

   public static ResultBuilderBase create(String modelName) {
      ModelOptionsBuilderImpl builder = new ModelOptionsBuilderImpl();
      builder.setModelName(modelName);
      builder.setFlag(true);
      builder.setCount(1);
      return builder;
   }
}
