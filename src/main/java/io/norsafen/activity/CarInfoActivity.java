/*
 * Edits a car's details, either registering a new car or showing a stored one. onCreate looks up
 * the intent's car number in CarRepository. With no match it builds a new CarData holding the
 * intent's node. Otherwise it fills the model, nickname and plate fields and, unless the car's
 * type is HOST, locks them and hides the save controls. Model and nickname edits and a picked
 * photo both lead to checkValue, which decides whether the title's right-hand text is enabled.
 */
package io.norsafen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import app.ui.binding.VehicleEditBinding2;

import db.CarRepository;

import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

import java.util.ArrayList;

import app.callback2.CarInfoBackCallback;
import app.callback2.CarInfoClickListener;
import app.callback2.PhotoPickerActivity;
import app.callback2.PlateNumTextWatcher;

public class CarInfoActivity extends PhotoPickerActivity implements TextWatcher {
    public static final String tag = "ACT_CIA";

    public VehicleEditBinding2 binding;

    public CarData car; // 차량 등록 정보
    public String photoPath;
    public Node node;
    /**
     * Set once in onCreate from the repository lookup and read by checkValue to pick its rule.
     */
    public int hasExistingCar; // 0: new car, 1: existing car

    /**
     * Enables the title's right-hand text from the current fields. A new car needs a non-empty
     * model, a non-empty nickname and a plate of at least two characters, while an existing car
     * skips the model check. For example, a new car with model "Sedan", plate "1" and nickname
     * "Mine" stays disabled because the plate has one character.
     */
    public void checkValue() {
        boolean isModelFilled = binding.etModel.getText().toString().isEmpty();
        boolean isPlateValid = binding.etPlateNum.getText().length() > 1;
        boolean isNickFilled = binding.etNick.getText().toString().isEmpty();

        if (hasExistingCar == 0) {
            binding.customTitleLayout.setRightTextEnabled(!isModelFilled && isPlateValid && !isNickFilled);
        } else binding.customTitleLayout.setRightTextEnabled(isPlateValid && !isNickFilled);
    }

    @Override
    public final void onPermissionsDenied(int requestCode) {
        // Only request code 2900 is handled; denials for other codes are ignored.
        if (requestCode == 2900)
            showPermissionsDialog(getString(2131886781));
    }

    @Override
    public final void onPermissionsGranted(int requestCode) {
        if (requestCode == 2900) doTakePhotoAction();
    }

    /**
     * Once a path is stored here, updateThumbnail shows it instead of the car's saved photo.
     */
    @Override
    public final void onImageFileReady(String imagepath) {
        photoPath = imagepath;
        updateThumbnail();
        checkValue();
    }

    /**
     * Shows the picked image if there is one, otherwise the car's stored photo with a fallback
     * drawable. car must already be set, which onCreate does before calling this.
     */
    public final void updateThumbnail() {
        if (photoPath != null) binding.ivThumb.setImage(photoPath);
        else
            binding.ivThumb.setImage(car.getCarPhoto(), 2131231416);
    }

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        binding = VehicleEditBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        CarInfoBackCallback backButton = new CarInfoBackCallback(this);
        getOnBackPressedDispatcher().addCallback(this, backButton);

        // init view
        binding.customTitleLayout.onStartImgClickListener(new CarInfoClickListener(this, 0));
        binding.customTitleLayout.onEndTextClickListener(new CarInfoClickListener(this, 1));
        binding.clThumb.setOnClickListener(new CarInfoClickListener(this, 2));

        binding.etModel.addTextChangedListener(this);
        binding.etPlateNum.addTextChangedListener(new PlateNumTextWatcher(this));
        binding.etNick.addTextChangedListener(this);

        // bind data
        Intent icoming = getIntent();
        String carNum = icoming.getStringExtra("TAG_CAR_NUM");
        car = CarRepository.getCar(carNum);
        // A null lookup means the number is unknown, so the screen runs in add mode.
        hasExistingCar = car == null ? 0 : 1;

        if (hasExistingCar == 0) {
            // when null > car register page (add)
            node = (Node) icoming.getSerializableExtra("TAG_NODE");
            car = new CarData();
            car.setNodeList(new ArrayList<>());
            car.getNodeList().add(node);
            binding.customTitleLayout.setTitleText(getString(2131886126));
        } else { // when not null -> edit page
            node = car.getAchakeyNode();

            // Only cars whose type equals HOST, ignoring case, may be edited; any other type
            // leaves the fields read-only.
            boolean isEditable = "HOST".equalsIgnoreCase(car.getType());
            binding.customTitleLayout.setTitleText(getString(2131886594));

            // model
            binding.etModel.setText(car.getCarType());
            binding.etModel.requestFocus(binding.etModel.getText().toString().length() - 1);
            binding.etModel.setEnabled(isEditable);

            // car nick
            binding.etNick.setText(car.getCarNick());
            binding.etNick.setEnabled(isEditable);

            // license plate number
            String plate = getString(2131887354) + " (" + car.getCarNumDp() + ")";
            binding.loPlateNum.setHint(plate);
            binding.etPlateNum.setText(car.getCarNumDp());
            binding.etPlateNum.setEnabled(isEditable);

            if (!isEditable) {
                binding.customTitleLayout.getEndTextView().setVisibility(View.GONE);
                binding.tvEdit.setVisibility(View.GONE);
                binding.ivThumb.setEnabled(false);
                binding.etModel.setEnabled(false);
            }
        }

        // 차량사진
        updateThumbnail();
        // Runs after the fields are filled so the save control starts in the state that matches
        // the loaded data.
        checkValue();
    }

    @Override
    public boolean onKeyDown(int keycode, KeyEvent ev) {
        return super.onKeyDown(keycode, ev);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { checkValue(); }

    @Override
    public void afterTextChanged(Editable s) { }
}
