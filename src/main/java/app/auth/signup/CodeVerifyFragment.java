package app.auth.signup;

import app.ui.binding.CodeEntryBinding;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.alink.ItemClickListener;

import app.callback2.MultiActionClickListener2;

import app.fragment.BindingFragment;

import androidx.viewbinding.ViewBinding;

import io.norsafen.R;
import io.norsafen.util.ClsUtil.SoftInputUtil;

import java.util.ArrayList;
import java.util.Iterator;

import lombok.Generated;

public class CodeVerifyFragment extends BindingFragment<CodeEntryBinding> implements TextWatcher, View.OnClickListener {

    public ItemClickListener presenter;
    public String carNum;
    public String carNumDp;
    public String confirmCarNumDp;
    public int codeCount;
    public String phoneNumber;
    public ArrayList codeViews;

    @Override // app.fragment.BindingFragment
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup group) {
        return CodeEntryBinding.inflate(inflater, group, false);
    }

    @Override // app.fragment.BindingFragment, androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // app.fragment.BindingFragment, androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.binding.btnNext.setOnClickListener(this);
        this.binding.customTitleLayout.setOnClickListener(this);
        ArrayList circleViews = new ArrayList();
        circleViews.add(this.binding.viewCircle1);
        circleViews.add(this.binding.viewCircle2);
        circleViews.add(this.binding.viewCircle3);
        circleViews.add(this.binding.viewCircle4);
        this.codeViews = new ArrayList();
        this.codeViews.add(this.binding.txtCode1);
        this.codeViews.add(this.binding.txtCode2);
        this.codeViews.add(this.binding.txtCode3);
        this.codeViews.add(this.binding.txtCode4);

        this.binding.txtPhoneNum.setText(this.phoneNumber);
        if (TextUtils.isEmpty(this.carNumDp)) {
            this.binding.txtCarNum.setVisibility(View.GONE);
        } else {
            this.binding.txtCarNum.setText(this.carNumDp);
            this.binding.txtCarNum.setVisibility(View.VISIBLE);
        }

        // Only as many digit slots as masked characters are shown
        for (int i = 0; i < this.codeViews.size(); i++) {
            ((View) circleViews.get(i)).setVisibility(i < this.codeCount ? View.VISIBLE : View.GONE);
            ((TextView) this.codeViews.get(i)).setVisibility(i < this.codeCount ? View.VISIBLE : View.GONE);
        }
        this.binding.txtMessage.setText(getString(R.string.sns_dlg_carnuminput_codecount, String.valueOf(this.codeCount)));

        this.binding.layoutCode.setOnClickListener(new MultiActionClickListener2(this, 11));
        this.binding.editCode.removeTextChangedListener(this);
        this.binding.editCode.addTextChangedListener(this);
        this.binding.editCode.setSaveEnabled(false);
        this.binding.editCode.setText((CharSequence) null);
        this.binding.editCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.codeCount)});

        SoftInputUtil.controlSoftInputWindow(getActivity(), this.binding.editCode, true);
        return onCreateView;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        this.confirmCarNumDp = editable.toString();
        if (this.confirmCarNumDp.length() == this.codeCount) {
            SoftInputUtil.controlSoftInputWindow(getActivity(), this.binding.editCode, false);
        }
        char[] charArray = this.confirmCarNumDp.toCharArray();
        Iterator it = this.codeViews.iterator();
        while (it.hasNext()) {
            ((TextView) it.next()).setText("•");
        }
        int i = 0;
        while (i < charArray.length) {
            try {
                ((TextView) this.codeViews.get(i)).setText(String.valueOf(charArray[i]));
                i++;
            } catch (Exception e) {
                return;
            }
        }
    }

    public void reset() {
        this.binding.editCode.setText((CharSequence) null);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ItemClickListener presenter = this.presenter;
        if (presenter != null) {
            presenter.onClick(view.getId());
        }
    }

    public void setData(String carNum, String phoneNumber, String maskedCarNumDp) {
        this.carNum = carNum;
        this.phoneNumber = phoneNumber;
        this.carNumDp = maskedCarNumDp.replaceAll("\\*", "");
        this.codeCount = maskedCarNumDp.length() - this.carNumDp.length();
        this.confirmCarNumDp = "";
    }

    @Generated
    public void setPresenter(ItemClickListener presenter) {
        this.presenter = presenter;
    }

}
