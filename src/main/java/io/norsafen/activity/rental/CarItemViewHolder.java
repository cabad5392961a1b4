/*
 * RecyclerView view holder for a car list row. It looks up the row's two images and its label
 * once, when it is constructed, so binding code can reuse them without repeated findViewById
 * calls.
 */
package io.norsafen.activity.rental;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.norsafen.R;

public final class CarItemViewHolder extends RecyclerView.ViewHolder {

  public final ImageView imageFirst;
  public final ImageView imageSecond;
  public final TextView textLabel;

  public CarItemViewHolder(View view) {
    super(view);
    imageFirst = view.findViewById(R.id.image_first);
    imageSecond = view.findViewById(R.id.image_second);
    textLabel = view.findViewById(R.id.text_label);
  }
}
