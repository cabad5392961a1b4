/*
 * Joins the string form of each element with newlines, so ["a", 1] gives a, a newline, then 1, and
 * an empty iterable gives an empty string.
 */
package app.textrecognition2;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class NewlineJoiner {

   // The separator argument is ignored; parts are always joined with a newline.
   public static NewlineJoiner create(String separator) {
      return new NewlineJoiner();
   }

   public final String join(Iterable parts) {

      Iterator iterator = parts.iterator();
      StringBuilder sb = new StringBuilder();
      try {
         if(iterator.hasNext()) {
            Object part = iterator.next();
            // A null element throws a NullPointerException instead of being written as the text
            // null.
            Objects.requireNonNull(part);
            ((Appendable)sb).append(part instanceof CharSequence ? (CharSequence)part : part.toString());
            while(iterator.hasNext()) {
               ((Appendable)sb).append((CharSequence)"\n");
               Object next = iterator.next();
               Objects.requireNonNull(next);
               ((Appendable)sb).append(next instanceof CharSequence ? (CharSequence)next : next.toString());
            }
         }
      } catch (IOException ex) {
         // StringBuilder never throws IOException, so this branch cannot run in practice and is
         // turned into an AssertionError.
         throw new AssertionError(ex);
      }
      return sb.toString();
   }
}
