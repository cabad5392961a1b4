/*
 * Click handling for the DTC code viewer, one instance per button: action 0 closes the screen,
 * action 1 opens a description dialog, and any other action shares the code list as an image.
 * Sharing renders the car info header and every adapter row off-screen and stacks them into one
 * bitmap. The bitmap is written as PNG under DCIM/Screenshots and offered through a send chooser
 * via FileProvider.
 */
package app.callback2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.util.LruCache;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.VocLogger;
import io.norsafen.activity.ObdDtcCodeViewerActivity;
import io.norsafen.util.DescriptionDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ObdDtcCodeViewerClickListener implements View.OnClickListener {
    private final int action;
    private final ObdDtcCodeViewerActivity activity;

    public ObdDtcCodeViewerClickListener(ObdDtcCodeViewerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ObdDtcCodeViewerActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                new DescriptionDialog(activity.getActivity()).descriptionDialog(2131886085, 2131886432);
                return;
            default: {
                VocLogger.info("ACT_ObcDtcCodeViewer", "btn_share");
                RecyclerView recyclerView = activity.binding.recyclerView;
                int itemCount = activity.adapter.getItemCount();
                View carInfo = activity.binding.carInfo;
                Bitmap bitmap;
                if (activity.adapter != null) {
                    int position;
                    // A negative count is moved into position and itemCount becomes 0, so the
                    // render loop does not run. For a normal count such as 5, position is 0 and
                    // count is 5.
                    if (itemCount < 0) {
                        position = itemCount;
                        itemCount = 0;
                    } else {
                        position = 0;
                    }
                    int count = itemCount - position;
                    Paint paint = new Paint();
                    // LruCache counts each entry as size 1 unless sizeOf is overridden, so this
                    // limit is a number of bitmaps: maxMemory in KiB divided by 8. For example,
                    // 256 MiB gives 32768 entries.
                    int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024L) / 8;
                    LruCache<String, Bitmap> cache = new LruCache<>(cacheSize);
                    carInfo.setDrawingCacheEnabled(true);
                    carInfo.buildDrawingCache();
                    Bitmap carInfoCache = carInfo.getDrawingCache();
                    // Keys are positions as strings: "0" holds the header and "1" to "n" hold the
                    // rows, which sets the drawing order later.
                    cache.put(String.valueOf(0), carInfoCache);
                    int totalHeight = carInfo.getMeasuredHeight();
                    // Render every row off-screen so the whole list ends up in one image
                    for (; position < itemCount; position++) {
                        RecyclerView.Adapter adapter = activity.adapter;
                        RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView,
                                adapter.getItemViewType(position));
                        activity.adapter.onBindViewHolder(holder, position);
                        // Each row is measured at exactly the list's width with unbounded height,
                        // so it takes its natural height. It is then laid out at that size so its
                        // drawing cache has real content.
                        holder.itemView.measure(
                                View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        View itemView = holder.itemView;
                        itemView.layout(0, 0, itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                        holder.itemView.setDrawingCacheEnabled(true);
                        holder.itemView.buildDrawingCache();
                        holder.itemView.setBackgroundColor(16777215);
                        Bitmap itemCache = holder.itemView.getDrawingCache();
                        if (itemCache != null) {
                            cache.put(String.valueOf(position + 1), itemCache);
                        }
                        // The bitmap height is the header height plus every row's measured height,
                        // and its width is the list's measured width.
                        totalHeight += holder.itemView.getMeasuredHeight();
                    }
                    bitmap = Bitmap.createBitmap(recyclerView.getMeasuredWidth(), totalHeight,
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    canvas.drawColor(-1);
                    int top = 0;
                    // Walks keys 0 to count + 1. Keys with no bitmap, such as the last one or a
                    // row whose cache was null, are skipped without leaving a gap. Each part is
                    // recycled after drawing and cannot be drawn again.
                    for (int index = 0; index < count + 2; index++) {
                        Bitmap part = cache.get(String.valueOf(index));
                        if (part == null) {
                            continue;
                        }
                        canvas.drawBitmap(part, 0.0F, top, paint);
                        top += part.getHeight();
                        part.recycle();
                    }
                } else {
                    bitmap = null;
                }
                String dirPath = Environment.getExternalStorageDirectory() + "/DCIM/Screenshots";
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The name is carNumDp, then _DTC_, then the current epoch milliseconds, then
                // .png, so each share normally writes a new file.
                String fileName = activity.carData.getCarNumDp() + "_DTC_" + System.currentTimeMillis() + ".png";
                File file = new File(dirPath, fileName);
                // PNG is lossless, so the quality argument 100 has no effect. If the bitmap is
                // null, an empty file is still created, and a failed write sets file to null so
                // the share below is skipped.
                try (FileOutputStream stream = new FileOutputStream(file)) {
                    if (bitmap != null) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    }
                } catch (IOException e) {
                    VocLogger.error("ACT_ObcDtcCodeViewer", e.getMessage());
                    file = null;
                    carInfo.setDrawingCacheEnabled(false);
                } finally {
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
                if (file != null) {
                    recyclerView.setDrawingCacheEnabled(false);
                    carInfo.setDrawingCacheEnabled(false);
                    // The authority io.norsafen.provider must match a FileProvider declared for
                    // the app with a path covering DCIM/Screenshots, or getUriForFile throws.
                    Uri uriForFile = FileProvider.getUriForFile(activity.getActivity(), "io.norsafen.provider",
                            new File(file.toString()));
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.STREAM", uriForFile);
                    intent.setType("image/*");
                    activity.startActivity(Intent.createChooser(intent, activity.getString(2131886084)));
                }
                return;
            }
        }
    }
}
