/*
 * Bolts continuation that turns the string result of the previous task into Gson objects, with the
 * shape chosen by mode.
 */
package app.api;

import com.google.gson.Gson;

import java.util.List;

import bolts.Continuation;
import bolts.Task;

public final class JsonContinuation implements Continuation {

  public final int mode;
  public final Class type;

  public JsonContinuation(int mode, Class type) {
    this.mode = mode;
    this.type = type;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object then(Task task) {
    // mode 0 parses a single object, any other mode a list of objects
    switch (mode) {
      case 0:
        return new Gson()
            .fromJson((String) task.getResult(), type);
      default:
        // ListParameterizedType gives Gson List<type>, so elements become instances of type rather
        // than generic maps.
        return (List) new Gson()
            .fromJson(
                (String) task.getResult(),
                new ApiFetcher.ListParameterizedType(type));
    }
  }
}
