/*
 * Base fragment that inflates its layout once and returns the same root view on later onCreateView
 * calls, detaching it from any old parent first. The first inflation binds views, calls the
 * subclass's initView, fills the toolbar from getToolBarConfig and applies a full-screen status
 * bar. That status bar styling is reapplied on every hidden-state change. EventBus registration
 * spans onCreate to onDestroy so ToLoginEvent is received.
 */
package com.ralrania.wodui.extend;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralrania.wodui.R;
import com.ralrania.wodui.event.common.ToLoginEvent;
import com.ralrania.wodui.fragments.PersonFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.FragmentRightIconClick;
import unnamed.FragmentRightClick;
import unnamed.OnClickCallback;
import unnamed.ConfigManager;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment 基类
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Never cleared, so initView and initToolBar run once per fragment instance even when its view
     * is recreated.
     */
    protected View rootView;

    public OnClickCallback rightClickListener;

    protected abstract int getLayoutId();

    /**
     * 获取ToolBar配置
     */
    protected abstract Object[] getToolBarConfig();

    protected abstract void initView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than onCreateView, so events arrive even while the view is
        // detached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, rootView);
            initView();
            initToolBar();
            fullScreen();
        } else {
            // A view that still has a parent cannot be added to a new container, so the cached
            // root is removed from its old one first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status bar settings belong to the host window shared with other fragments, so they
        // are reapplied when this one is shown or hidden.
        fullScreen();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toLogin(ToLoginEvent event) {
        // Unlike BaseActivity.toLogin, the host is not finished here.
        ConfigManager.getInstance().outAction(getContext(), event.getMsg());
    }


    public void fullScreen() {
        // Lollipop and above get a transparent or tinted status bar drawn behind a full-screen
        // layout, and KitKat gets a translucent status bar. Older versions only get the padding
        // step below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getActivity().getWindow();
                View decorView = window.getDecorView();
                int option =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                //   设置状态栏颜色
                if (this instanceof PersonFragment) {
                    // PersonFragment replaces the transparent color set just above.
                    window.setStatusBarColor(Color.parseColor("#7cc9ff"));
                }
            } else {
                Window window = getActivity().getWindow();
                WindowManager.LayoutParams localLayoutParams = window.getAttributes();
                localLayoutParams.flags =
                        (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
                window.setAttributes(localLayoutParams);
            }
        }

        View statusBarView = rootView.findViewById(R.id.view_status_bar);
        if (statusBarView != null) {
            // getIdentifier returns 0 when the dimen is absent, so padding is applied only when
            // the platform defines status_bar_height. The placeholder view then pads its top by
            // that height.
            int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (statusBarHeightId > 0) {
                statusBarView.setPadding(0, getResources().getDimensionPixelSize(statusBarHeightId), 0, 0);
            }
        }

    }


    /**
     * 初始化ToolBar
     */
    private void initToolBar() {
        // Same config layout as BaseActivity.initToolBar, but the back icon gets no click listener
        // and there are no setRightImg or setRightStype hooks.
        Object[] config = getToolBarConfig();
        if (config.length > 0) {
            TextView title = (TextView) rootView.findViewById(R.id.title);
            ImageView vBack = (ImageView) rootView.findViewById(R.id.iv_back);
            ImageView vRight = (ImageView) rootView.findViewById(R.id.iv_right);
            TextView tvRight = (TextView) rootView.findViewById(R.id.tv_right);
            vBack.setVisibility((Boolean) config[0] ? View.VISIBLE : View.GONE);
            title.setText(config[1].toString());
            if (config.length > 2) {
                Object obj = config[2];
                if (obj instanceof Integer) {
                    vRight.setVisibility(View.VISIBLE);
                    vRight.setImageResource((Integer) obj);
                    vRight.setOnClickListener(new FragmentRightIconClick(this));
                } else if (obj instanceof String) {
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setText((String) obj);
                    tvRight.setOnClickListener(new FragmentRightClick(this));
                }
            }
        }
    }

}
