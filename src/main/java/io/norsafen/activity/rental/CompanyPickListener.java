/*
 * Dialog item listener that stores the tapped position as the adapter's selected index.
 * DialogActionListener mode 0 later reads that index to pick the status text.
 */
package io.norsafen.activity.rental;

import android.content.DialogInterface;

public final class CompanyPickListener implements DialogInterface.OnClickListener {
  public final RentalCarListActivity.RentalCarAdapter adapter;

  public CompanyPickListener(
          final RentalCarListActivity.RentalCarAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    adapter.selectedIndex = which;
  }
}
