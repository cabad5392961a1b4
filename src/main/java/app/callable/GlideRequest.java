/*
 * Lets Glide request options, transforms and loads be chained while keeping the GlideRequest type.
 * Each override calls the superclass and casts what it returns. The casts hold because those
 * superclass methods return this builder or a clone of it, and a clone keeps the runtime class.
 * Options live on the builder itself, so anyone holding the same instance sees each change unless
 * lock and autoClone make later calls work on copies. A download-only File request is built from a
 * copy, leaving this request as it was.
 */
package app.callable;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import java.io.File;
import java.net.URL;
import java.util.List;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The {@link RequestBuilder} subclass whose chained calls return {@link GlideRequest}.
 *
 */
public final class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * GlideRequests.as starts each fresh builder here; clazz is raw, so the TranscodeType a caller
     * assumes is not checked.
     */
    public GlideRequest(Glide glide, RequestManager requestManager, Class clazz, Context context) {
        super(glide, requestManager, clazz, context);
    }

    /**
     * Copy constructor, used by getDownloadOnlyRequest() so the copy keeps every option of the
     * source.
     */
    public GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> requestBuilder) {
        super(transcodeClass, requestBuilder);
    }

    /**
     * Copy of this request with the download-only options applied.
     */
    @Override
    public final GlideRequest<File> getDownloadOnlyRequest() {
        // The copy is made first, so DOWNLOAD_ONLY_OPTIONS land on the File request only and this
        // request keeps its own options.
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    public GlideRequest addListener(RequestListener p) {
        return (GlideRequest) super.addListener(p);
    }

    @Override
    public GlideRequest autoClone() {
        // After autoClone, option calls on a locked builder work on a clone instead of throwing,
        // so the returned object must be kept; ignoring a call's result leaves this builder
        // unchanged.
        return (GlideRequest) super.autoClone();
    }

    @Override
    public GlideRequest centerCrop() {
        return (GlideRequest) super.centerCrop();
    }

    @Override
    public GlideRequest centerInside() {
        return (GlideRequest) super.centerInside();
    }

    @Override
    public GlideRequest circleCrop() {
        return (GlideRequest) super.circleCrop();
    }

    @Override
    public GlideRequest decode(Class<?> p) {
        return (GlideRequest) super.decode(p);
    }

    @Override
    public GlideRequest disallowHardwareConfig() {
        return (GlideRequest) super.disallowHardwareConfig();
    }

    @Override
    public GlideRequest diskCacheStrategy(DiskCacheStrategy p) {
        return (GlideRequest) super.diskCacheStrategy(p);
    }

    @Override
    public GlideRequest dontAnimate() {
        return (GlideRequest) super.dontAnimate();
    }

    @Override
    public GlideRequest dontTransform() {
        return (GlideRequest) super.dontTransform();
    }

    @Override
    public GlideRequest downsample(DownsampleStrategy p) {
        return (GlideRequest) super.downsample(p);
    }

    @Override
    public GlideRequest encodeFormat(Bitmap.CompressFormat p) {
        return (GlideRequest) super.encodeFormat(p);
    }

    @Override
    public GlideRequest encodeQuality(int p) {
        return (GlideRequest) super.encodeQuality(p);
    }

    @Override
    public GlideRequest fitCenter() {
        return (GlideRequest) super.fitCenter();
    }

    @Override
    public GlideRequest format(DecodeFormat p) {
        return (GlideRequest) super.format(p);
    }

    @Override
    public GlideRequest frame(long p) {
        // The value is a time in microseconds into a video source; for example 2000000 picks the
        // frame at two seconds.
        return (GlideRequest) super.frame(p);
    }

    @Override
    public GlideRequest listener(RequestListener p) {
        return (GlideRequest) super.listener(p);
    }

    @Override
    public GlideRequest lock() {
        // Once locked, later option calls throw IllegalStateException unless autoClone was called,
        // in which case they act on a copy.
        return (GlideRequest) super.lock();
    }

    @Override
    public GlideRequest onlyRetrieveFromCache(boolean p) {
        // When true, a cache miss fails the load instead of fetching from the source.
        return (GlideRequest) super.onlyRetrieveFromCache(p);
    }

    @Override
    public GlideRequest optionalCenterCrop() {
        return (GlideRequest) super.optionalCenterCrop();
    }

    @Override
    public GlideRequest optionalCenterInside() {
        return (GlideRequest) super.optionalCenterInside();
    }

    @Override
    public GlideRequest optionalCircleCrop() {
        return (GlideRequest) super.optionalCircleCrop();
    }

    @Override
    public GlideRequest optionalFitCenter() {
        return (GlideRequest) super.optionalFitCenter();
    }

    @Override
    public GlideRequest priority(Priority p) {
        return (GlideRequest) super.priority(p);
    }

    @Override
    public <Y> GlideRequest set(Option<Y> option, Y value) {
        return (GlideRequest) super.set(option, value);
    }

    @Override
    public GlideRequest signature(Key p) {
        return (GlideRequest) super.signature(p);
    }

    @Override
    public GlideRequest sizeMultiplier(float p) {
        // Glide accepts only 0 to 1 and throws IllegalArgumentException otherwise; for example 0.5
        // on a 400 by 300 target loads at 200 by 150.
        return (GlideRequest) super.sizeMultiplier(p);
    }

    @Override
    public GlideRequest skipMemoryCache(boolean p) {
        return (GlideRequest) super.skipMemoryCache(p);
    }

    @Override
    public GlideRequest theme(Resources.Theme p) {
        return (GlideRequest) super.theme(p);
    }

    @Override
    public GlideRequest timeout(int p) {
        return (GlideRequest) super.timeout(p);
    }

    @Override
    @Deprecated
    public GlideRequest transforms(Transformation... p) {
        return (GlideRequest) super.transforms(p);
    }

    @Override
    public GlideRequest transition(TransitionOptions p) {
        return (GlideRequest) super.transition(p);
    }

    @Override
    public GlideRequest useAnimationPool(boolean p) {
        return (GlideRequest) super.useAnimationPool(p);
    }

    @Override
    public GlideRequest useUnlimitedSourceGeneratorsPool(boolean p) {
        return (GlideRequest) super.useUnlimitedSourceGeneratorsPool(p);
    }

    @Override
    public GlideRequest apply(BaseRequestOptions p) {
        // Merges the given options into this builder; a value set there replaces one set here
        // before, so the order of apply and single option calls decides which value wins.
        return (GlideRequest) super.apply(p);
    }

    @Override
    public GlideRequest fallback(Drawable p) {
        return (GlideRequest) super.fallback(p);
    }

    @Override
    public GlideRequest optionalTransform(Transformation p) {
        // Unlike transform, an optional transform is not required: a resource type it cannot
        // handle loads untransformed instead of failing.
        return (GlideRequest) super.optionalTransform(p);
    }

    @Override
    public GlideRequest override(int width, int height) {
        return (GlideRequest) super.override(width, height);
    }

    @Override
    public GlideRequest placeholder(Drawable p) {
        return (GlideRequest) super.placeholder(p);
    }

    @Override
    public GlideRequest clone() {
        // The copy can change without touching this builder, and it is unlocked even when this
        // builder is locked.
        return (GlideRequest) super.clone();
    }

    @Override
    public GlideRequest fallback(int p) {
        return (GlideRequest) super.fallback(p);
    }

    @Override
    public <Y> GlideRequest optionalTransform(Class<Y> resourceClass, Transformation<Y> transformation) {
        return (GlideRequest) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    public GlideRequest override(int p) {
        // The one value is used for width and height, so override(100) equals override(100, 100).
        return (GlideRequest) super.override(p);
    }

    @Override
    public GlideRequest placeholder(int p) {
        return (GlideRequest) super.placeholder(p);
    }

    @Override
    public GlideRequest transform(Transformation p) {
        return (GlideRequest) super.transform(p);
    }

    @Override
    public GlideRequest error(Drawable p) {
        return (GlideRequest) super.error(p);
    }

    @Override
    public GlideRequest thumbnail(RequestBuilder p) {
        return (GlideRequest) super.thumbnail(p);
    }

    @Override
    public GlideRequest transform(Transformation... p) {
        return (GlideRequest) super.transform(p);
    }

    @Override
    public GlideRequest error(int p) {
        return (GlideRequest) super.error(p);
    }

    @Override
    @SafeVarargs
    public final GlideRequest thumbnail(RequestBuilder... p) {
        // final is needed because @SafeVarargs is only allowed on methods that cannot be
        // overridden, plus constructors.
        return (GlideRequest) super.thumbnail(p);
    }

    @Override
    public <Y> GlideRequest transform(Class<Y> resourceClass, Transformation<Y> transformation) {
        return (GlideRequest) super.transform(resourceClass, transformation);
    }

    @Override
    public GlideRequest error(RequestBuilder p) {
        return (GlideRequest) super.error(p);
    }

    @Override
    public GlideRequest thumbnail(List<RequestBuilder<TranscodeType>> p) {
        return (GlideRequest) super.thumbnail(p);
    }

    @Override
    public GlideRequest error(Object p) {
        return (GlideRequest) super.error(p);
    }

    @Override
    @Deprecated
    public GlideRequest thumbnail(float p) {
        // Loads the same model as a thumbnail at the given fraction of the target size, with the
        // same 0 to 1 range as sizeMultiplier.
        return (GlideRequest) super.thumbnail(p);
    }


    @Override
    public GlideRequest load(Object p) {
        // Chosen when the model's static type is Object; Glide's registered loaders decide how to
        // fetch it at load time.
        return (GlideRequest) super.load(p);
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
        // The Integer is taken as an Android resource id.
        return (GlideRequest) super.load(p);
    }

    @Override
    @Deprecated
    public GlideRequest load(URL p) {
        return (GlideRequest) super.load(p);
    }

    @Override
    public GlideRequest load(byte[] p) {
        // Unless a disk cache strategy or skipMemoryCache was set before, Glide turns off disk
        // caching and skips the memory cache for byte arrays, so set those first to cache them.
        return (GlideRequest) super.load(p);
    }
}
