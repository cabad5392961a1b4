package io.norsafen.activity;

import android.os.Bundle;
import android.view.View;

import app.base.BaseActivity;
import db.CarRepository;
import app.callback2.BelrolixClickListener;
import app.callback2.BelrolixController;
import app.ui.binding.MessageLinkBinding;

import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

/*
 * BelrolixActivity
 *
 * QR 코드로 읽은 발렛 키(BelroLix)를 차량에 등록하는 화면. 등록이 끝나면 BelrolixTask 가 안내 문구를
 * 바꾸고 홈 버튼을 보인다.
 */
public class BelrolixActivity extends BaseActivity {

    public MessageLinkBinding binding;

    public CarData carData;

    /** The scanned valet key node (extra "TAG_NODE"). */
    public Node node;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MessageLinkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The car is looked up by the number extra. The scanned node is read alongside it for the
        // registration step.
        carData = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
        node = (Node) getIntent().getSerializableExtra("TAG_NODE");
        // Every later step reads the car, so the screen ends when it is unknown.
        if (carData == null) {
            finish();
            return;
        }

        // These listeners are set only once the car is known: 0 is the title image, 1 the home
        // button and 2 the link.
        binding.customTitleLayout.onStartImgClickListener(new BelrolixClickListener(this, 0));
        binding.tvHome.setOnClickListener(new BelrolixClickListener(this, 1));
        binding.tvLink.setOnClickListener(new BelrolixClickListener(this, 2));
        // The home button appears only once the key is registered.
        binding.tvHome.setVisibility(View.GONE);
        // Registers the scanned valet key with the car; nothing else starts it.
        new BelrolixController(this).start();
    }
}
