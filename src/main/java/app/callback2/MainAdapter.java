/*
 * Drives a car list in a RecyclerView where each car row hosts a nested pager of info,
 * install-prompt, timeline and banner cards. The full bind sets the photo, the connection tint,
 * the plate number and the display name, and creates one ChildAdapter per holder the first time
 * that holder is bound. The three-argument bind rebuilds the pager's ChildItem list from the car's
 * permission, its info node, stored info data, timelines and marketing banners. For bike rows it
 * hides the pager and shows a bike panel filled by asynchronous location and trip requests.
 * carList is shared by all of these and is replaced by setCarDataList, while onPageSelected and
 * onPause manage a single refresh Timer for the selected car.
 */
package app.callback2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.api.MainApi;
import app.api.ServerRequests;
import app.base.BaseActivity;
import db.CarRepository;
import app.bus.VocLogger;
import listener.WireItemClickListener;
import app.popup.ClickDispatcher;
import app.settings.listeners.ActionContinuation;
import app.settings.listeners.TaskContinuation;
import app.ui.binding.BannerBinding;
import app.ui.binding.CarMainBinding;
import app.ui.binding.FuelStatusBinding;
import app.ui.binding.MessageBinding3;
import app.ui.binding.TimelineItemBinding;
import app.compat.NotificationChannelUtils;

import bolts.Task;

import io.norsafen.R;
import io.norsafen.realm.BannerRo;
import io.norsafen.realm.InfoDataResponseV2Ro;
import io.norsafen.realm.TimelineRo;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.DateHelper;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;
import io.norsafen.vo.Timeline;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.Data;
import lombok.Getter;

public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String tag = "ADP_MainAdapter";
    public static final String DISPLAY_SMALL = "display_small";
    public static final String DISPLAY_BIG = "display_big";
    /**
     * setCarDataList clears and refills this same instance rather than replacing it, so the
     * positions given to the bind methods and to onPageSelected index into it.
     */
    @Getter
    public final ArrayList<CarData> carList = new ArrayList<>();
    public final BaseActivity context;
    /**
     * Bound to the main looper, so the messages it handles run on the UI thread; onPause removes
     * its pending messages with code 31.
     */
    public final UiHandler uiHandler = new UiHandler(this, Looper.getMainLooper());
    /**
     * At most one timer is kept here: cancelTimer stops it and sets the field to null, and
     * onPageSelected calls cancelTimer before it schedules a new one.
     */
    public Timer refreshTimer;

    public MainAdapter(BaseActivity context) {
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Listeners are attached here, once per holder, rather than in the bind methods, so
        // rebinding a recycled holder does not recreate them; each CarListClickListener gets the
        // holder and an action code from 0 to 3.
        MainAdapter.CarViewHolder holder = new MainAdapter.CarViewHolder(LayoutInflater.from(context).inflate(R.layout.car_main, parent, false));
        // The location-test preference is read at creation, so a change to it only affects holders
        // inflated afterwards; when it is false the dev buttons are hidden and get no listeners.
        boolean isLocationTest = PreferenceStore.getBoolean("TAG_LOCATION_TEST", false);
        holder.binding.llDevLoc.setVisibility(isLocationTest ? View.VISIBLE : View.GONE);

        if (isLocationTest) {
            holder.binding.btnDevLocStart.setOnClickListener(new CarListClickListener(this, holder, 0));
            holder.binding.btnDevLocEnd.setOnClickListener(new CarListClickListener(this, holder, 1));
        }

        holder.binding.btnCarSettings.setOnClickListener(new CarListClickListener(this, holder, 2));
        holder.binding.ivShare.setOnClickListener(new CarListClickListener(this, holder, 3));

        return holder;
    }

    /**
     * One card in a car's nested pager. type picks the view holder in ChildAdapter and carNum
     * records the owning car. data must match the type because onBindViewHolder casts it without
     * checking: an InfoDataResponseV2Ro for ITEM_INFO, a TimelineRo for ITEM_TIMELINE, a BannerRo
     * for ITEM_BANNER, and nothing for ITEM_INFO_INSTALL.
     */
    @Data
    public static class ChildItem {
        public int type;
        public String carNum;
        public Object data;
    }

    /**
     * Nested adapter for one car's pager; each card's view type comes from its ChildItem's type,
     * and setChildItems replaces the whole list at once.
     */
    public static class ChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public static final int ITEM_INFO = 0x000001;
        public static final int ITEM_TIMELINE = 0x000002;
        public static final int ITEM_BANNER = 0x000003;
        public static final int ITEM_INFO_INSTALL = 0x000004;

        public class TimelineViewHolder extends RecyclerView.ViewHolder {
            public static final int viewType = 0;
            public final TimelineItemBinding binding;

            public TimelineViewHolder(View view) {
                super(view);
                binding = TimelineItemBinding.bind(view);
            }
        }

        public class BannerViewHolder extends RecyclerView.ViewHolder {
            public static final int viewType = 0;
            public final BannerBinding binding;

            public BannerViewHolder(View view) {
                super(view);
                binding = BannerBinding.bind(view);
            }
        }

        public class InfoViewHolder extends RecyclerView.ViewHolder {
            public static final int viewType = 0;
            public final FuelStatusBinding binding;

            public InfoViewHolder(View view) {
                super(view);
                binding = FuelStatusBinding.bind(view);
            }
        }

        public class InstallViewHolder extends RecyclerView.ViewHolder {
            public static final int viewType = 0;
            public final MessageBinding3 binding;

            public InstallViewHolder(View view) {
                super(view);
                binding = MessageBinding3.bind(view);
            }
        }

        public final BaseActivity context;
        public final ArrayList<ChildItem> childItems = new ArrayList<>();


        public ChildAdapter(BaseActivity context) {
            this.context = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ITEM_BANNER has no explicit case, so the default branch creates its holder; that
            // branch also receives any unknown type.
            return switch (viewType) {
                case ITEM_INFO -> new InfoViewHolder(LayoutInflater.from(context).inflate(R.layout.fuel_status, parent, false));
                case ITEM_TIMELINE -> new TimelineViewHolder(LayoutInflater.from(context).inflate(R.layout.timeline_item, parent, false));
                case ITEM_INFO_INSTALL -> new InstallViewHolder(LayoutInflater.from(context).inflate(R.layout.message_binding3, parent, false));
                default -> new BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.banner, parent, false));
            };
        }
        @Override
        public int getItemViewType(final int position) {
            // Returning the stored type lets RecyclerView keep a separate recycled pool for each
            // card kind, so the casts in onBindViewHolder match the holder created for that type.
            return childItems.get(position).getType();
        }

        @Override
        public int getItemCount() {
            return childItems.size();
        }

        public ChildItem getItem(int pos) {
            return childItems.get(pos);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The date pattern is chosen on each bind; when ClsUtil.isKoreaCountry() is true, a
            // month-first pattern with the AM/PM marker before the hour replaces the default one.
            String dtFormat = "MMM dd hh:mm a";
            if (ClsUtil.isKoreaCountry() ) {
                dtFormat = "M월 dd일 a h:mm";
            }
            switch (holder.getItemViewType()) {
                case ITEM_INFO -> {
                    InfoViewHolder viewHolder = (InfoViewHolder) holder;
                    InfoDataResponseV2Ro res = (InfoDataResponseV2Ro)getItem(position).getData();
                    // The click codes passed to the listeners differ by card type: 2 for info, 1
                    // for install, 4 for timeline and 3 for banner.
                    viewHolder.binding.getRoot().setOnClickListener(new ClickDispatcher(viewHolder, position, 2));
                    viewHolder.binding.imgInfoStatus.setSelected(res.isConnected());

                    // The timestamp is taken as milliseconds since the epoch, which is what
                    // java.util.Date expects.
                    Date dt = new Date(res.getTimestamp());
                    viewHolder.binding.txtTimestampDisc.setText(DateHelper.getDateString(dtFormat, dt));

                    // All three rows are hidden and the weight sum is reset first because holders
                    // are recycled; otherwise a row left visible for an earlier car would keep
                    // showing its old values.
                    viewHolder.binding.layoutToEmpty.setVisibility(View.GONE);
                    viewHolder.binding.layoutToFuel30H.setVisibility(View.GONE);
                    viewHolder.binding.layoutToBattery.setVisibility(View.GONE);
                    viewHolder.binding.dataLayout.setWeightSum(0);

                    // Each row that is shown raises the weight sum by one. For example, with only
                    // the range and battery image URLs set, two rows become visible and weightSum
                    // ends at 2.
                    int rowCount = 0;
                    // A row is shown only when its image URL is non-null; its title and value are
                    // set without their own checks.
                    if(res.getDistanceToEmptyImageUrl() != null){
                        viewHolder.binding.titleToEmpty.setText(res.getDistanceToEmptyTitle());
                        // When loading fails, Glide shows car_non instead.
                        Glide.with(this.context).load(res.getDistanceToEmptyImageUrl()).error(R.drawable.car_non).into(viewHolder.binding.iconToEmpty);
                        viewHolder.binding.valueToEmpty.setText(res.getDistanceToEmptyValue()+" "+res.getDistanceToEmptyUnit());
                        viewHolder.binding.layoutToEmpty.setVisibility(View.VISIBLE);
                        viewHolder.binding.dataLayout.setWeightSum(++rowCount);
                    }

                    if(res.getFuelEfficiency30HImageUrl() != null){
                        viewHolder.binding.titleToFuel30H.setText(res.getFuelEfficiency30HTitle());
                        Glide.with(this.context).load(res.getFuelEfficiency30HImageUrl()).error(R.drawable.car_non).into(viewHolder.binding.iconToFuel30H);
                        viewHolder.binding.valueToFuel30H.setText(res.getFuelEfficiency30HValue()+" "+res.getFuelEfficiency30HUnit());
                        viewHolder.binding.layoutToFuel30H.setVisibility(View.VISIBLE);
                        viewHolder.binding.dataLayout.setWeightSum(++rowCount);
                    }

                    if(res.getBatteryVoltageImageUrl() != null){
                        viewHolder.binding.titleToBattery.setText(res.getBatteryVoltageTitle());
                        Glide.with(this.context).load(res.getBatteryVoltageImageUrl()).error(R.drawable.car_non).into(viewHolder.binding.iconToBattery);
                        viewHolder.binding.valueToBattery.setText(res.getBatteryVoltageValue()+" "+res.getBatteryVoltageUnit());
                        viewHolder.binding.layoutToBattery.setVisibility(View.VISIBLE);
                        viewHolder.binding.dataLayout.setWeightSum(++rowCount);
                    }

                    // Total distance is set without any presence check, and the connected layout
                    // is made visible for every info card.
                    viewHolder.binding.txtTotalDistanceTitle.setText(res.getTotalDistanceTitle());
                    viewHolder.binding.txtTotalDistance.setText(res.getTotalDistanceValue()+" "+res.getTotalDistanceUnit());
                    viewHolder.binding.connectedLayout.setVisibility(View.VISIBLE);

                }
                case ITEM_TIMELINE -> {
                    TimelineViewHolder viewHolder = (TimelineViewHolder) holder;
                    TimelineRo res = (TimelineRo) getItem(position).getData();
                    // The timeline card passes its TimelineRo to the listener; that object carries
                    // the refUrl copied in the three-argument bind.
                    viewHolder.binding.getRoot().setOnClickListener(new WireItemClickListener(viewHolder, position, res, 4));
                    viewHolder.binding.txtMessage.setText(String.valueOf(res.getMessage()));
                    Glide.with(this.context).load(res.getTimelineImageUrl()).centerCrop().error(R.drawable.car_non).into(viewHolder.binding.imgTimeline);
                }
                case ITEM_INFO_INSTALL -> {
                    InstallViewHolder viewHolder = (InstallViewHolder) holder;
                    viewHolder.binding.getRoot().setOnClickListener(new ClickDispatcher(viewHolder, position, 1));
                    viewHolder.binding.txtTitle.setText(R.string.can_not_connect);
                    viewHolder.binding.txtMessage.setText(R.string.info_message_install);
                }
                case ITEM_BANNER -> {
                    BannerViewHolder viewHolder = (BannerViewHolder)holder;
                    BannerRo res = (BannerRo)getItem(position).getData();

                    viewHolder.binding.getRoot().setOnClickListener(new WireItemClickListener(viewHolder, position, res, 3));

                    // The banner is cropped and its corners are rounded with a 12 dp radius, which
                    // is converted to pixels for this display; bg_repair is shown if loading
                    // fails.
                    Glide.with(this.context).load(res.getImgUrl())
                            .centerCrop()
                            .error(R.drawable.bg_repair)
                            .transform(new CenterCrop(), new RoundedCorners(ClsUtil.convertToPx(this.context, 12)))
                            .into(viewHolder.binding.imgBanner);
                }
            }
        }

        /**
         * Copies the given items into this adapter's own list and redraws every card, so later
         * changes to the caller's list do not reach this adapter.
         */
        @SuppressLint("NotifyDataSetChanged")
        public void setChildItems(List<ChildItem> childItems) {
            this.childItems.clear();
            this.childItems.addAll(childItems);
            notifyDataSetChanged();
        }

    }

    /**
     * childAdapter starts null and is created on the holder's first full bind, so each holder owns
     * one nested adapter for as long as it lives.
     */
    public class CarViewHolder extends RecyclerView.ViewHolder {
        public final CarMainBinding binding;
        public ChildAdapter childAdapter;

        public CarViewHolder(View view) {
            super(view);
            binding = CarMainBinding.bind(view);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MainAdapter.CarViewHolder h = (MainAdapter.CarViewHolder) holder;
        ChildAdapter childAdapter = h.childAdapter;
        CarMainBinding binding = h.binding;
        // Pager setup runs only once per holder; running it on every bind would register another
        // page-change callback and attach the indicator again each time.
        if (childAdapter == null) {
            childAdapter = h.childAdapter = new ChildAdapter(context);
            h.binding.pagerCarInfo.setAdapter(childAdapter);
            h.binding.pagerCarInfo.registerOnPageChangeCallback(new CarPagerPageChangeListener(h));

            binding.indicator.attachToPager(binding.pagerCarInfo);
        }

        CarData item = carList.get(position);
        binding.ivCarPhoto.setImage(item.getCarPhoto(), 2131231037);

        // The car counts as connected for the tint when either check passes.
        boolean isConnectedAndUi = ClsUtil.isConnectedCar(item) || ClsUtil.canRemoteControl(item);
        boolean isBikeNode = ClsUtil.isBikeNode(item);

        String image;

        // Bike nodes use one fixed remote model image, and other cars use their own decor image.
        if (isBikeNode) {
            image = "https://cdn.example/api/vehicle-model/sample/e-bike-2024-2.png";
        } else {
            image = item.getVehicleDecorImage();
        }

        // The previous state is read before it is overwritten on the item, so the next bind can
        // tell whether the connection state changed.
        boolean oldConnected = item.isOldConnected();
        item.setOldConnected(isConnectedAndUi);

        // A car whose node address matches this fixed value shows the bundled bike drawable
        // instead of a remote image, and the three-argument bind later treats it as a bike.
        if (item.getAchakeyNodeAddr() != null && item.getAchakeyNodeAddr().equalsIgnoreCase("74D285F51745")) {
            Glide.with(context).load(R.drawable.img_bike).dontAnimate().error(R.drawable.outlineimage_24px).into(binding.imgConnected);
            VocLogger.debug(tag, "isConnectedAndUi: " + isConnectedAndUi);
            int color = 0;
            if (isConnectedAndUi) {
                color = Color.TRANSPARENT;
            } else {
                color = Color.parseColor("#88000000");
            }

            // The animator starts and ends on the same tint: transparent when connected,
            // semi-transparent black otherwise. It lasts 300 ms only when the state changed since
            // the last bind and 0 ms otherwise, and ColorAnimationListener gets the view with code
            // 1 here and 0 in the other branch.
            ObjectAnimator color_animator = ObjectAnimator.ofArgb(binding.imgConnected.getDrawable(), "tint", color, color);
            color_animator.setDuration(oldConnected != isConnectedAndUi ? 300 : 0);
            color_animator.addUpdateListener(new ColorAnimationListener(binding.imgConnected, 1));

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(color_animator);
            animatorSet.start();
            // Clearing the flag sends this car down the plain plate path below, so its number is
            // not split.
            isBikeNode = false;
        } else {
            // DiskCacheStrategy.RESOURCE caches the decoded, resized 1000 by 1000 result on disk,
            // and outlineimage_24px is shown if loading fails.
            Glide.with(context).load(image).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(1000, 1000).error(R.drawable.outlineimage_24px).into(binding.imgConnected);

            VocLogger.debug(tag, "isConnectedAndUi: " + isConnectedAndUi);
            int color = 0;
            if (isConnectedAndUi) {
                color = Color.TRANSPARENT;
            } else {
                color = Color.parseColor("#88000000");
            }

            ObjectAnimator color_animator = ObjectAnimator.ofArgb(binding.imgConnected.getDrawable(), "tint", color, color);
            color_animator.setDuration(oldConnected != isConnectedAndUi ? 300 : 0);
            color_animator.addUpdateListener(new ColorAnimationListener(binding.imgConnected, 0));

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(color_animator);
            animatorSet.start();
        }

        // Hidden first so that a holder recycled from a bike row does not keep its country prefix.
        binding.tvCarNumberCountry.setVisibility(View.GONE);
        if (isBikeNode) {
            String carNum = item.getCarNumDp();

            // 정규식: 숫자 앞에 문자가 있는 경우를 찾고, 그 위치를 기준으로 분리
            Pattern pattern = Pattern.compile("(?<=\\D)(?=\\d)");
            // The zero-width match falls before the first digit that follows a non-digit. For AB
            // 1234 it matches at index 3, giving the trimmed parts AB and 1234. When there is no
            // such point, as in 1234, the whole trimmed string becomes the first part and the
            // second part is empty.
            Matcher matcher = pattern.matcher(carNum);

            String[] parts;
            if (matcher.find()) {
                int splitIndex = matcher.start();
                parts = new String[]{carNum.substring(0, splitIndex).trim(), carNum.substring(splitIndex).trim()};
            } else {
                parts = new String[]{carNum.trim(), ""};
            }

            if (parts.length == 2) {
                binding.tvCarNumberCountry.setVisibility(View.VISIBLE);
                // The first part goes to the country field and the second to the small number
                // field.
                binding.tvCarNumberCountry.setText(parts[0]);
                binding.tvCarNumberSmall.setText(parts[1]);
            } else {
                binding.tvCarNumberSmall.setText(item.getCarNumDp());
            }

        } else {
            binding.tvCarNumberSmall.setText(item.getCarNumDp());
        }

        // The text is requested with DISPLAY_BIG and compared with the using_vin_number string.
        // Only an exact match gets the guide_text_normal color; any other text gets shadow_black.
        String display_small = ClsUtil.getCarUsingString(context, item, DISPLAY_BIG);

        boolean is_normal = true;
        {
            String keyString = context.getString(R.string.using_vin_number);
            if (display_small.equals(keyString)) {
                is_normal = false;
            }
        }

        int textColor = (is_normal) ? R.color.shadow_black : R.color.guide_text_normal;
        binding.tvDisplayNameSmall.setText(display_small);
        binding.tvDisplayNameSmall.setTextColor(context.getColor(textColor));

    }


    /**
     * Stops the periodic refresh and drops pending handler messages with code 31; the timer only
     * starts again when onPageSelected is called.
     */
    public void onPause() {
        cancelTimer();
        uiHandler.removeMessages(31);
    }


    /**
     * Any earlier timer is cancelled first. No new timer starts when the position is out of range
     * or the car is null, not permitted or has no info node. Otherwise a PageTimerTask for that
     * position runs at once and then every 60000 ms, which is once a minute, on the Timer's own
     * background thread.
     */
    public void onPageSelected(int position) {
        cancelTimer();

        if (carList.isEmpty()) return;
        if (carList.size() <= position) return;

        CarData item = carList.get(position);
        if (item == null) return;
        if (!ClsUtil.isPermit(item)) return;
        if (item.getInfoNode() == null) return;

        refreshTimer = new Timer();
        refreshTimer.schedule(new PageTimerTask(this, position), 0, 60000);
    }

    @Override
    public int getItemCount() {
        return carList.size();
    }


    /**
     * Does nothing when no timer is running; setting the field to null means onPageSelected and
     * onPause can both call it any number of times.
     */
    public final void cancelTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshAdapter() {
        notifyDataSetChanged();
    }


    /**
     * Replaces the contents of carList in place and redraws every row; if the refresh throws, the
     * exception is logged instead of passed on, and the list has still been updated.
     */
    public void setCarDataList(List<CarData> carDataList) {
        carList.clear();
        carList.addAll(carDataList);
        try {
            refreshAdapter();
        } catch (Exception e) {
            VocLogger.error(tag, e);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        }

        CarViewHolder h = (CarViewHolder) holder;

        CarData data = carList.get(position);
        boolean isPermit = ClsUtil.isPermit(data);

        String dtFormat = "MMM dd hh:mm a";
        if (ClsUtil.isKoreaCountry()) {
            dtFormat = "M월 dd일 a h:mm";
        }

        List<ChildItem> childItems = new ArrayList<>();

        // Starts true and becomes false when an info node, a non-null timeline entry or any banner
        // adds a card; it stays true for cars that are not permitted.
        boolean isEmptyChildItem = true;
        if (isPermit) {
            Node node = data.getInfoNode();
            if (node != null) {
                // Only an install status code of 200 gives the info card; any other code, or an
                // empty one, gives the install prompt card instead.
                if (!ClsUtil.isEmpty(node.getInstallStatusCd()) && node.getInstallStatusCd().equalsIgnoreCase("200")) {
                    //저장된 INFO 데이터를 불러오거나 새로 생성
                    ChildItem c0 = new ChildItem();
                    c0.setType(ChildAdapter.ITEM_INFO);
                    c0.setCarNum(data.getCarNum());

                    // Stored data for this car is used when it exists; otherwise a new object is
                    // created. Either way its connected flag is then overwritten by the live
                    // ALinkUtils.ObdUtils check on the node's MAC address.
                    InfoDataResponseV2Ro res = CarRepository.getInfoData(data.getCarNum());

                    if (res == null)
                        res = InfoDataResponseV2Ro.create(context, data.getCarNum());

                    boolean isConnected = ALinkUtils.ObdUtils.isConnected(node.getMacAddr());
                    res.setConnected(isConnected);
                    c0.setData(res);
                    childItems.add(c0);
                } else {
                    //인포Layout 넣기위한 설치요청 Box...
                    ChildItem c0 = new ChildItem();
                    c0.setType(ChildAdapter.ITEM_INFO_INSTALL);
                    c0.setCarNum(data.getCarNum());
                    childItems.add(c0);
                }
                isEmptyChildItem = false;
            } else {
                isEmptyChildItem = true;
            }


            // Each non-null timeline entry is copied into a TimelineRo with its image URL, message
            // and reference URL; null entries are skipped.
            List<Timeline> timelines = data.getTimeline();
            if (timelines != null) {
                for (Timeline i : timelines) {
                    if (i != null) {
                        TimelineRo tRo = new TimelineRo();
                        tRo.setTimelineImageUrl(i.getImageUrl());
                        tRo.setMessage(i.getMessage());
                        tRo.setRefUrl(i.getRefUrl());

                        ChildItem c = new ChildItem();
                        c.setType(ChildAdapter.ITEM_TIMELINE);
                        c.setCarNum(data.getCarNum());
                        c.setData(tRo);
                        childItems.add(c);
                        isEmptyChildItem = false;
                    }
                }
            }

            // The same list of marketing banners is appended for every permitted car.
            List<BannerRo> bannerRos = CarRepository.getMarketingBanner();
            if (bannerRos != null && !bannerRos.isEmpty()) {
                for (BannerRo it : bannerRos) {
                    ChildItem c = new ChildItem();
                    c.setType(ChildAdapter.ITEM_BANNER);
                    c.setCarNum(data.getCarNum());
                    c.setData(it);
                    childItems.add(c);
                }
                isEmptyChildItem = false;
            }
        } else {
            isEmptyChildItem = true;
        }

        //현재 페이지가 새 항목 수를 넘지 않도록 조정
        if (childItems.size() <= h.binding.pagerCarInfo.getCurrentItem()) {
            // For example, if the pager was on page 4 and only 3 cards remain, it moves to page 2,
            // the last one.
            h.binding.pagerCarInfo.setCurrentItem(childItems.size() - 1);
        }

        // Replacing the list triggers a full redraw of the nested pager.
        h.childAdapter.setChildItems(childItems);

        boolean isBikeNode = ClsUtil.isBikeNode(data);
        h.binding.llBikeInfo.setVisibility(isBikeNode ? View.VISIBLE : View.GONE);


        // The fixed demo node address shows the demo panel in place of the normal bike panel and
        // is handled as a bike from here on.
        if (data.getAchakeyNodeAddr() != null && data.getAchakeyNodeAddr().equalsIgnoreCase("74D285F51745")) {
            h.binding.llBikeInfoDemo.setVisibility(View.VISIBLE);
            h.binding.llBikeInfo.setVisibility(View.GONE);
            isBikeNode = true;
        } else {
            h.binding.llBikeInfoDemo.setVisibility(View.GONE);
        }

        // The introduction layout appears only for rows that have no cards and are not bikes.
        h.binding.layoutAchakeyIntroduce.setVisibility((isEmptyChildItem && !isBikeNode) ? View.VISIBLE : View.GONE);

        h.binding.pagerCarInfo.setVisibility(View.VISIBLE);

        // Bike rows hide the pager and fill their panel with placeholders, which the asynchronous
        // requests below then replace.
        if (isBikeNode) {
            h.binding.pagerCarInfo.setVisibility(View.GONE);
            h.binding.tvBikeLocation.setText(" - ");
            h.binding.tvResponseTime.setText(" - ");

            // java.time.LocalDateTime needs API 26, so older devices show the placeholder instead
            // of the current time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalDateTime time = LocalDateTime.now();
                String text = time.format(NotificationChannelUtils.timeFormatter());
                h.binding.tvResponseTimeDemo.setText(text);
            } else {
                h.binding.tvResponseTimeDemo.setText(" - ");
            }

            // The location continuation runs on the UI thread and receives this adapter, the
            // holder, the date pattern and code 10.
            ServerRequests.requestCarLocation(data.getCarNum())
                    .onSuccess(new ActionContinuation(this, h, dtFormat, 10), Task.UI_THREAD_EXECUTOR);

            Date dt = new Date();
            String text = DateHelper.getDateString(dtFormat, dt);
            h.binding.tvDateTime.setText(text);
            h.binding.tvBikeDistance.setText("0 km");

            // The trip request covers the current month, formatted as yyyy-MM, for this car in the
            // device's default time zone. Its continuation gets code 21, the holder and the new
            // card list, and runs on the background executor.
            String yyyy_MM = DateHelper.getDateString("yyyy-MM", dt);
            MainApi.getTripList(yyyy_MM, data.getCarNum(), TimeZone.getDefault().getID())
                    .onSuccess(new TaskContinuation(21, h, childItems), Task.BACKGROUND_EXECUTOR);
        }
    }

}
