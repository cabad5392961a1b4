/*
 * Shows the diagnostic trouble code history for one car on one day. onResume looks up the car from
 * the "TAG_CAR_NUM" extra, wires the title and date listeners and a list adapter, and fills the
 * header. It then calls loadDtcHistory, which fetches records in the background for the car
 * number, its info node serial and the date field, and hands them back on the UI thread.
 */
package io.norsafen.activity;

import app.ui.binding.CarListScreenBinding;

import db.CarRepository;

import app.api.MainApi;

import bolts.Task;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import io.norsafen.util.AppUtils;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.DateHelper;
import io.norsafen.util.MultiTaskContinuation;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import app.callback2.ObdDtcHistoryLoadCallback;
import app.callback2.ObdDtcHistoryClickListener;

import app.base.BaseActivity;

public class ObdDtcHistoryActivity extends BaseActivity {

  public static final int DEFAULT_VALUE = 0;

  /**
   * List entry wrapper. Lombok generates the getter, both constructors, equality and toString, so
   * two items are equal when their data objects are equal.
   */
  @Getter
  @AllArgsConstructor
  @NoArgsConstructor
  @EqualsAndHashCode
  @ToString
  public static class RecyclerViewItem {
    @Setter
    public Object data;
  }

  public CarListScreenBinding binding;
  public CarData car;
  public Node node;
  public Date date;
  public DtcHistoryAdapter adapter;

  public ObdDtcHistoryActivity() {
    // Starts at the current moment, so the first load and the date label use today until something
    // changes this field.
    this.date = new Date();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    this.binding = CarListScreenBinding.inflate(getLayoutInflater());
    setContentView(this.binding.getRoot());
  }

  @Override
  public final void onResume() {
    super.onResume();

    // Runs on every resume, so the car, listeners and adapter are rebuilt and the list is reloaded
    // each time the screen comes back. A number with no stored car closes the screen.
    String carNum = getIntent().getStringExtra("TAG_CAR_NUM");
    this.car = CarRepository.getCar(carNum);
    if (this.car == null) {
      finish();
      return;
    }
    this.node = this.car.getInfoNode();

    binding.customTitleLayout.onStartImgClickListener(new ObdDtcHistoryClickListener(this, 0));
    binding.customTitleLayout.onEndImageClickListener(new ObdDtcHistoryClickListener(this, 1));
    binding.txtDate.setOnClickListener(new ObdDtcHistoryClickListener(this, 2));

    this.adapter = new DtcHistoryAdapter(this);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    binding.recyclerView.setAdapter(this.adapter);

    binding.txtCarNumber.setText(this.car.getCarNumDp());
    binding.txtCarInfo.setText(this.car.toInfoString());
    binding.txtDate.setText(DateHelper.getYYYYDD(getActivity(), this.date));

    loadDtcHistory();
  }

  public final void loadDtcHistory() {
    showProgress();
    // The two onSuccess steps run only if the step before them succeeded, the first on a
    // background thread and the second on the UI thread. The closing continueWithTask runs
    // whatever the outcome.
    MainApi.getDtcHistory(this.car.getCarNum(), this.node.getSerial(), this.date.getTime())
        .onSuccess(new MultiTaskContinuation(7), Task.BACKGROUND_EXECUTOR)
        .onSuccess(new ObdDtcHistoryLoadCallback(this, 0), Task.UI_THREAD_EXECUTOR)
        .continueWithTask(BoltsUtils.getResultContinuation(getActivity(), true));
  }

  public static void startActivity(BaseActivity activity, String carNum) {
    AppUtils.startActivityWithExtra(activity, ObdDtcHistoryActivity.class, "TAG_CAR_NUM", carNum);
  }
}
