package app.callable;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.net.URL;

/**
 * The {@link RequestManager} subclass whose load and as calls return {@link GlideRequest}.
 *
 */

public class GlideRequests extends RequestManager {
    /**
     * Constructor for {@link GlideRequests}.
     *
     * @param glide     The {@link Glide} to use.
     * @param lifecycle The {@link Lifecycle} to use.
     * @param treeNode  The {@link RequestManagerTreeNode} to use.
     * @param context   The {@link Context} to use.
     */
    public GlideRequests(Glide glide, Lifecycle lifecycle,
                         RequestManagerTreeNode treeNode, Context context) {
        // Wires the manager into the lifecycle so requests pause, resume and clear with it.
        super(glide, lifecycle, treeNode, context);
    }

    // Options that are not GlideOptions yet are wrapped before they are passed on.
    @Override
    public final void setRequestOptions(RequestOptions p) {
        // Options that are already GlideOptions are passed on unchanged to avoid a needless copy.
        if (p instanceof GlideOptions) {
            super.setRequestOptions(p);
        } else {
            // Other options are copied into a fresh GlideOptions, so the base class always
            // receives that type.
            super.setRequestOptions(new GlideOptions().apply(p));
        }
    }

    @Override
    public GlideRequests addDefaultRequestListener(RequestListener p) {
        return (GlideRequests) super.addDefaultRequestListener(p);
    }

    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(RequestOptions p) {
        // Merges these options into the current defaults; setDefaultRequestOptions replaces them
        // instead.
        return (GlideRequests) super.applyDefaultRequestOptions(p);
    }

    @Override
    public <ResourceType> GlideRequest as(Class<ResourceType> p) {
        // Built directly, not through the superclass, so every as and load call returns a
        // GlideRequest. The manager's Glide and context are passed as they stand.
        return new GlideRequest(this.glide, this, p, this.context);
    }

    @Override
    public GlideRequest asBitmap() {
        return (GlideRequest) super.asBitmap();
    }

    @Override
    public GlideRequest asDrawable() {
        return (GlideRequest) super.asDrawable();
    }

    @Override
    public GlideRequest asFile() {
        return (GlideRequest) super.asFile();
    }

    @Override
    public GlideRequest asGif() {
        return (GlideRequest) super.asGif();
    }

    @Override
    public synchronized GlideRequests clearOnStop() {
        // Once this is set, requests are cleared when the lifecycle stops, not only when it is
        // destroyed.
        return (GlideRequests) super.clearOnStop();
    }

    @Override
    public GlideRequest download(Object p) {
        return (GlideRequest) super.download(p);
    }

    @Override
    public GlideRequest downloadOnly() {
        return (GlideRequest) super.downloadOnly();
    }

    @Override
    public synchronized GlideRequests setDefaultRequestOptions(RequestOptions p) {
        return (GlideRequests) super.setDefaultRequestOptions(p);
    }

    @Override
    public GlideRequest load(Bitmap p) {
        return (GlideRequest) super.load(p);
    }

    @Override
    public GlideRequest load(Drawable p) {
        return (GlideRequest) super.load(p);
    }

    @Override
    public GlideRequest load(String p) {
        return (GlideRequest) super.load(p);
    }

    @Override
    public GlideRequest load(Uri p) {
        return (GlideRequest) super.load(p);
    }

    @Override
    public GlideRequest load(File p) {
        return (GlideRequest) super.load(p);
    }

    @Override
    public GlideRequest load(Integer p) {
        return (GlideRequest) super.load(p);
    }

    @Override
    @Deprecated
    public GlideRequest load(URL p) {
        return (GlideRequest) super.load(p);
    }

    @Override
    public GlideRequest load(byte[] p) {
        return (GlideRequest) super.load(p);
    }

    @Override
    public GlideRequest load(Object p) {
        return (GlideRequest) super.load(p);
    }
}
