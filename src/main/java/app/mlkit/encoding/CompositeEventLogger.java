/*
 * Forwards each result event to every consumer in a list. The constructor adds a
 * ContextEventLogger only when the options report enabled; otherwise the list starts empty and
 * accept does nothing.
 */
package app.mlkit.encoding;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeEventLogger implements ResultConsumer {
   /**
    * Public and mutable, so consumers can be added after construction; accept visits them in
    * insertion order.
    */
   public final ArrayList<ResultConsumer> loggers = new ArrayList<>();

   public CompositeEventLogger(Context context, ModelOptions options) {
      if (options.isEnabled()) {
         this.loggers.add(new ContextEventLogger(context, options));
      }
   }

   @Override
   public final void accept(ResultBuilder2 event) {
      for (ResultConsumer logger : this.loggers) {
         logger.accept(event);
      }
   }
}
