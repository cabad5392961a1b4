/*
 * Runs HTTP work on the Bolts background executor and chains a Gson parse onto fetched strings.
 * getObject and getList reuse getString and differ only in the JsonContinuation mode, 0 for one
 * object and 1 for a list. getFile runs a DownloadTask in mode 0, which saves the URL to the given
 * path.
 */
package app.api;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import bolts.Task;
import app.callable.TaskCallable;

public class ApiFetcher {

  public static Task<String> getString(String uri) {
    return Task.callInBackground(new TaskCallable(uri, 5));
  }

  public static <T> Task<T> getObject(String uri, Class<T> type) {
    return getString(uri)
        .onSuccess(new JsonContinuation(0, type));
  }

  public static <T> Task<List<T>> getList(String uri, Class<T> type) {
    return getString(uri)
        .onSuccess(new JsonContinuation(1, type));
  }

  public static Task<String> getFile(String uri, String filePath) {
    return Task.callInBackground(new DownloadTask(uri, filePath, 0));
  }

  /**
   * Gives Gson the type List<elementClass>; List is a top-level type, so the owner is null.
   */
  public static class ListParameterizedType implements ParameterizedType {

    public final Class elementClass;

    public ListParameterizedType(Class<Object> elementClass) {
      this.elementClass = elementClass;
    }

    @Override
    public Type[] getActualTypeArguments() {
      return new Type[] { elementClass };
    }

    @Override
    public Type getOwnerType() {
      return null;
    }

    @Override
    public Type getRawType() {
      return List.class;
    }
  }
}
