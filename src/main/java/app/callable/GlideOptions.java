package app.callable;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type, as Glide's annotation processor generates it next to
 * GlideRequests; the request manager always hands its options on as this type.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
