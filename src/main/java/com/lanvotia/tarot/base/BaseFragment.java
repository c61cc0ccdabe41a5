/*
 * Fragment base that inflates getLayoutId() through the host BaseActivity, calls initView once the
 * view exists, and forwards hide and show changes to onShow.
 */
package com.lanvotia.tarot.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onAttach only when the host is a BaseActivity; otherwise it stays null.
     */
    public BaseActivity activity;
    private boolean isLoadFragment = false;
    private boolean isShowFragment;
    public View mRootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Relies on activity being set in onAttach, which runs before onCreateView.
        mRootView = LayoutInflater.from(activity).inflate(getLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        // Set only after initView returns, so it is true only once subclass setup has finished.
        isLoadFragment = true;
    }

    @Override
    public void onClick(View v) {

    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle bundle);

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reached through hide and show transactions, such as BaseActivity.showFragment and
        // hideFragment; onShow(true) means the fragment is now visible.
        isShowFragment = !hidden;
        onShow(!hidden);
    }

    protected abstract void onShow(boolean isShow);

    public boolean isLoadFragment() {
        return isLoadFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }
}
