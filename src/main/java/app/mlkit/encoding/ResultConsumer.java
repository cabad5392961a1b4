/*
 * Callback that receives a ResultBuilder2 through its single accept method.
 */
package app.mlkit.encoding;

public interface ResultConsumer {
   void accept(ResultBuilder2 builder);
}
